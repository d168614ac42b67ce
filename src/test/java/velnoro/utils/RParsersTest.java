/*
 * Tests RParsers without a database, by turning MyDocument objects into MongoDB objects and back.
 * The first test fills a document with a MetaDoc, an Entidade and the three pasta levels, then
 * checks which values survive the round trip. The second checks that the rebuilt document's
 * showValidIcon flag follows the expiration date.
 */
package velnoro.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;

import org.junit.jupiter.api.Test;

import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;

import utils.Entidade;
import velnoro.MetaDoc;
import velnoro.MyDocument;

class RParsersTest {

    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    void roundTripsDocumentWithMetaDocAndFolders() {
        Date now = new Date();
        MyDocument md = new MyDocument("a.pdf", "pdf", "jdoe", now, null, "ACME", "notas");
        md.setReference("R-1");
        md.setCollection("faturas");
        md.setKeywords("k1 k2");
        md.setPid(7);
        md.setFid(9);
        md.setEntidade(new Entidade(3, "Câmara"));
        // Twenty positional arguments; the assertions below read several of them back by getter.
        md.setMetadados(new MetaDoc("a.pdf", now, "jdoe", "ACME", "/up", "pdf", 42, "geral", "especifica",
                "R1", "Título", "Ana", "Rui", "P", "E", "conteudo", "gerais", true, "Assunto", "(c)"));
        md.setPasta("p");
        md.setSubPasta("sp");
        md.setSubSubPasta("ssp");

        BasicDBObject o = (BasicDBObject) RParsers.myDocumentsToJSON(md);
        // The output carries a temDocsFI flag that comes out true for this input.
        assertTrue(o.getBoolean("temDocsFI"));
        // The Entidade is nested as its own object, with its name under nome.
        assertEquals("Câmara", ((DBObject) o.get("entidade")).get("nome"));
        MyDocument back = RParsers.jsonToMyDocument("id1", o);
        // Without an id the stored reference R-1 is kept, whereas passing an id replaces it.
        assertEquals("R-1", RParsers.jsonToMyDocument(o).getReference());

        assertEquals("id1", back.getReference());
        assertEquals("a.pdf", back.getName());
        assertEquals("faturas", back.getCollection());
        // Subject and createdBy were never set on md; they come back from the MetaDoc values
        // "Assunto" and "Ana".
        assertEquals("Assunto", back.getSubject());
        assertEquals("Ana", back.getCreatedBy());
        assertEquals(now, back.getInserted());
        assertEquals("k1 k2", back.getKeywords());
        assertEquals(7, back.getPid());
        assertEquals(9, back.getFid());
        assertEquals("p", back.getPasta());
        assertEquals("sp", back.getSubPasta());
        assertEquals("ssp", back.getSubSubPasta());
        MetaDoc m = back.getMetadados();
        assertEquals(now, m.getDataHoraCarregamento());
        assertEquals(42, m.getTamanho());
        assertEquals("Título", m.getTitulo());
        assertEquals("Rui", m.getCoAutor());
        assertTrue(m.isExisteOutrosFormatos());
        assertEquals("Assunto", m.getAssunto());
        assertEquals("(c)", m.getCopyright());
    }

    @Test
    void showsValidIconUntilExpired() {
        long now = System.currentTimeMillis();
        MyDocument expired = new MyDocument("a", "pdf", "jdoe", new Date(), new Date(now - DAY), "ACME", "");
        MyDocument valid = new MyDocument("a", "pdf", "jdoe", new Date(), new Date(now + DAY), "ACME", "");
        MyDocument never = new MyDocument("a", "pdf", "jdoe", new Date(), null, "ACME", "");

        // After the round trip, the flag is false only for the expiration one day back; one day
        // ahead and null both give true.
        assertFalse(RParsers.jsonToMyDocument("1", (BasicDBObject) RParsers.myDocumentsToJSON(expired)).isShowValidIcon());
        assertTrue(RParsers.jsonToMyDocument("2", (BasicDBObject) RParsers.myDocumentsToJSON(valid)).isShowValidIcon());
        assertTrue(RParsers.jsonToMyDocument("3", (BasicDBObject) RParsers.myDocumentsToJSON(never)).isShowValidIcon());
    }
}
