/*
 * Tests Repos against an in-memory MongoDB server that is started once for the class on
 * localhost's default port, where a no-argument MongoClient, as MyConnection uses, finds it.
 * Login, tokens and document URLs are checked first. Then documents written through Repos are read
 * straight back from the repos database's GridFS. All tests share that server, so files stored by
 * one test remain for the others.
 */
package velnoro;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.util.Date;

import org.bson.types.ObjectId;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mongodb.BasicDBObject;
import com.mongodb.MongoClient;
import com.mongodb.gridfs.GridFS;
import com.mongodb.gridfs.GridFSDBFile;

import de.bwaldvogel.mongo.MongoServer;
import mongo.MongoStandIn;
import velnoro.utils.RParsers;

class ReposTest {

    private static MongoServer server;
    private static MongoClient client;
    private static GridFS gridFS;

    /**
     * The server must be bound before the client here or any Repos connects to it.
     */
    @BeforeAll
    static void startMongo() {
        server = MongoStandIn.start();
        client = new MongoClient();
        gridFS = new GridFS(client.getDB("repos"));
    }

    @AfterAll
    static void stopMongo() {
        client.close();
        server.shutdown();
    }

    @Test
    void logsInByPasswordOrToken() {
        // A Repos is verified by a matching user and password or by a token that getToken issued;
        // a wrong password and made-up token strings are refused.
        assertTrue(new Repos("acmeuser", "<PASSWORD>").isVerified());
        assertTrue(new Repos("cmauser", "<CMA_PASSWORD>").isVerified());
        assertFalse(new Repos("acmeuser", "wrong").isVerified());
        assertFalse(new Repos("repos-cma-1-2").isVerified());
        assertFalse(new Repos("other-1-2").isVerified());
    }

    @Test
    void givesTokenOnlyForGoodCredentials() {
        Repos r = new Repos("acmeuser", "<PASSWORD>");
        // The user name differs in letter case from the login, yet the returned token still
        // verifies.
        String token = r.getToken("AcmeUser", "<PASSWORD>");
        assertTrue(new Repos(token).isVerified(), token);
        // Bad credentials yield an error string rather than an exception.
        assertEquals("erro : credenciais erradas", r.getToken("acmeuser", "wrong"));
    }

    @Test
    void givesDocUrlOnlyForValidToken() {
        Repos r = new Repos("acmeuser", "<PASSWORD>");
        String token = r.getToken("acmeuser", "<PASSWORD>");
        // A relative path with the token and document id as query parameters; the document id is
        // not checked against storage.
        assertEquals("/DocumentRequest?token=" + token + "&docid=abc", r.getDocUrl(token, "abc"));
        assertEquals("erro : token invalido", r.getDocUrl("repos-cma-1-2", "abc"));
    }

    @Test
    void storesDocumentWithMetadata() throws IOException {
        byte[] bytes = "%PDF test".getBytes();
        Date inserted = new Date();
        // Expiration is null, so this document never expires.
        MyDocument md = new MyDocument("teste.pdf", "pdf", "jdoe", inserted, null, "ACME", "Estas são as minhas notas");

        String id = new Repos("acmeuser", "<PASSWORD>").insertDocument(bytes, md);

        // The returned id is the hex form of a GridFS ObjectId, so it is parsed back to find the
        // file.
        GridFSDBFile file = gridFS.findOne(new ObjectId(id));
        assertEquals("teste.pdf", file.getFilename());
        assertArrayEquals(bytes, file.getInputStream().readAllBytes());
        BasicDBObject meta = (BasicDBObject) file.getMetaData();
        // Fields are stored under their own metadata keys, such as servico and notas, not under
        // the Java field names.
        assertEquals("ACME", meta.getString("servico"));
        assertEquals("Estas são as minhas notas", meta.getString("notas"));
        // Passing the id makes it the rebuilt document's reference.
        MyDocument back = RParsers.jsonToMyDocument(id, meta);
        assertEquals(id, back.getReference());
        assertEquals("teste.pdf", back.getName());
        assertEquals("pdf", back.getDocType());
        assertEquals("jdoe", back.getInsertedBy());
        // Dates come back equal because storage keeps them to the millisecond.
        assertEquals(inserted, back.getInserted());
    }

    @Test
    void storesDocumentWithoutMetadata() throws IOException {
        byte[] bytes = {1, 2, 3};

        String token = new Repos("acmeuser", "<PASSWORD>").getToken("acmeuser", "<PASSWORD>");
        // The overload without a MyDocument also works from a Repos verified by token.
        String id = new Repos(token).insertDocument(bytes);

        assertArrayEquals(bytes, gridFS.findOne(new ObjectId(id)).getInputStream().readAllBytes());
    }

    @Test
    void storesNothingWhenNotVerified() {
        // Counted first because earlier tests may already have stored files on the shared server.
        int before = gridFS.getFileList().count();
        Repos r = new Repos("acmeuser", "wrong");
        // Both overloads return an error string when unverified, and the unchanged count shows
        // neither wrote a file.
        assertEquals("ERROR : Invalid authentication process", r.insertDocument(new byte[] {1}));
        assertEquals("ERROR : Invalid authentication process", r.insertDocument(new byte[] {1}, new MyDocument()));
        assertEquals(before, gridFS.getFileList().count());
    }
}
