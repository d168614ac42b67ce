/*
 * Converts document records between MyDocument objects and MongoDB BasicDBObject maps, in both
 * directions. myDocumentsToJSON flattens a document and its MetaDoc metadata into one map of
 * Portuguese keys. The two jsonToMyDocument overloads read those keys back into a new MyDocument,
 * rebuild the MetaDoc from its own keys, then set the folder fields and the valid-icon flag. Every
 * field is read or written inside its own try block, so a failing getter, a missing key or a value
 * of the wrong type skips or defaults only that field and never aborts the whole conversion.
 */
package velnoro.utils;

import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;

import java.util.Date;

import velnoro.MetaDoc;
import velnoro.MyDocument;

import utils.MyParsers;

/**
 * Abstract and holding only static methods, so callers use it directly and never create an
 * instance.
 */
public abstract class RParsers 
{   
    
    //To JSON
    
    public static DBObject myDocumentsToJSON(MyDocument md)
    {
       
        // Builds the map one key at a time. A getter that throws stores a fallback ("" for text,
        // -1 for ids, 0 for size), while a getter that returns null stores null, because only
        // exceptions reach the catch blocks. A null md does not throw in these blocks, but the
        // getEntidade check and the getPasta check further down sit outside any try, so a null md
        // ends in a NullPointerException.
        BasicDBObject o = new BasicDBObject();
        
         //REF
        try {
            // The reference is saved under "ref", which only the single-argument jsonToMyDocument
            // reads back; the other overload takes the reference from its id parameter instead.
            o.put("ref", md.getReference());
        } catch (Exception e) {
            o.put("ref", "");
        }
        
      //NOME 
        try {
            o.put("nome", md.getName());
        } catch (Exception e) {
            o.put("nome", "");
        }
        
      //ASSUNTO 
        try {
            o.put("assunto", md.getSubject());
        } catch (Exception e) {
            o.put("assunto", "");
        }
        
      //TIPO DOCUMENTO = EXTENSAO 
        try {
            o.put("tipoDoc", md.getDocType());
        } catch (Exception e) {
            o.put("tipoDoc", "");
        }
        
      //CRIADO POR = AUTOR 
        try {
            // The author comes from the metadata, not from a document-level getter, so a null
            // getMetadados() stores "" here. The same key is written again from the same getter in
            // the metadata block, and that later put is the value kept.
            o.put("autor", md.getMetadados().getAutor());
        } catch (Exception e) {
            o.put("autor", "");
        }
        
      //COLECAO = TIPO DE DOCUMENTO DEFINIDO 
        try {
            // "colecao" is written twice from getCollection(), here and in the COLEÇÃO block;
            // since the map keeps one value per key, the second write is the one stored.
            o.put("colecao", md.getCollection());
        } catch (Exception e) {
            o.put("colecao", "");
        }
        
      //INSERIDO ALTERADO POR = INSERTED BY 
        try {
            // Both "inseridoAltPor" and "inseridoPor" take getInsertedBy(), but jsonToMyDocument
            // reads back only "inseridoPor".
            o.put("inseridoAltPor", md.getInsertedBy());
        } catch (Exception e) {
            o.put("inseridoAltPor", "");
        }
        
      //INSERIDO CRIADO POR = INSERTED BY 
        try {
            o.put("inseridoPor", md.getInsertedBy());
        } catch (Exception e) {
            o.put("inseridoPor", "");
        }
        
      //DATA CRIAÇÃO DDOCUMENTO
        try {
            // "dtCriacao" is stored but neither jsonToMyDocument overload reads it, so the
            // creation date does not survive a round trip through this class.
            o.put("dtCriacao", md.getCreated());
        } catch (Exception e) {
            o.put("dtCriacao", "");
        }
        
      //DATA INSERÇÃO DDOCUMENTO
        try {
            // Dates go in as Date objects, so the readers can take them back with getDate; the ""
            // fallback is a String, and reading it back with getDate fails and leaves the field
            // unset.
            o.put("dtInsercao", md.getInserted());
        } catch (Exception e) {
            o.put("dtInsercao", "");
        }
        
      //DATA DE EXPIRAÇÃO 
        try {
            o.put("dtExpiracao", md.getExpirationDate());
        } catch (Exception e) {
            o.put("dtExpiracao", "");
        }
        
      //TIPO DE CONTEÚDO 
        try {
            o.put("tConteudo", md.getContentType());
        } catch (Exception e) {
            o.put("tConteudo", "");
        }
        
      //PALAVRAS CHAVE
        try {
            o.put("pChave", md.getKeywords());
        } catch (Exception e) {
            o.put("pChave", "");
        }
        
      //CATEGORIA
        try {
            o.put("categoria", md.getCategory());
        } catch (Exception e) {
            o.put("categoria", "");
        }
        
      //SUBSISTEMA
        try {
            o.put("subSistema", md.getSubsystem());
        } catch (Exception e) {
            o.put("subSistema", "");
        }
        
      //ENTIDADE
        if (md.getEntidade()!=null)
        {
            // The entity key is written only when getEntidade() is non-null, and a failed
            // conversion leaves the key absent instead of storing "". Readers must therefore allow
            // "entidade" to be missing.
            try {
                o.put("entidade", MyParsers.parseEntidadeObjToJSON(md.getEntidade()));
            } catch (Exception e) {
               
            }
        }
        
        
      //PID
        try {
            // Ids fall back to the number -1 rather than "", so getInt on the reading side still
            // succeeds and returns -1.
            o.put("pid", md.getPid());
        } catch (Exception e) {
            o.put("pid", -1);
        }
        
      //FID
        try {
            o.put("fid", md.getFid());
        } catch (Exception e) {
            o.put("fid", -1);
        } 
        
      //SERVIÇO/APP QUE CRIOU O DOCUMENTO
        try {
            o.put("servico", md.getService());
        } catch (Exception e) {
            o.put("servico", "");
        }
        
      //TAMANHO DO DOCUMENTO 
        try {
            // This size is overwritten by the metadata size written under the same "tamanho" key
            // further down, so the value stored here never reaches the final map.
            o.put("tamanho", md.getSize());
        } catch (Exception e) {
            o.put("tamanho", 0);
        }
        
      //ASSINATURA DIGITAL S/N 
        try {
            // The three boolean flags fall back to the string "", so the stored type for these
            // keys is either Boolean or String depending on whether the getter threw.
            o.put("digitalSign", md.isDigitalSign());
        } catch (Exception e) {
            o.put("digitalSign", "");
        }
        
      //APLICAÇÃO DO NEGÓCIO 
        try {
            o.put("aplicacao", md.getBusinessApp());
        } catch (Exception e) {
            o.put("aplicacao", "");
        }
        
      //DOCUMENTO INTERNO S/N 
        try {
            o.put("docInterno", md.isInternalDoc());
        } catch (Exception e) {
            o.put("docInterno", "");
        }
        
      //OUTRO FORMATO S/N 
        try {
            o.put("outroFormato", md.isOtherFormat());
        } catch (Exception e) {
            o.put("outroFormato", "");
        }
        
      //ESTADO 
        try {
            o.put("estado", md.getStatus());
        } catch (Exception e) {
            o.put("estado", "");
        }
        
      //COLEÇÃO
        try {
            // Second write of "colecao", with the same getter and the same fallback as the first.
            o.put("colecao", md.getCollection());
        } catch (Exception e) {
            o.put("colecao", "");
        }
        
      //NOTAS 
        try {
            o.put("notas", md.getNotes());
        } catch (Exception e) {
            o.put("notas", "");
        }
        
      //DIREITOS DE AUTOR 
        try {
            o.put("dirAutor", md.getCopyright());
        } catch (Exception e) {
            o.put("dirAutor", "");
        }
        
      //---------INICIO METADADOS 
      //NOME DO FICHEIRO 
        try {
            // From here on each value is read through getMetadados(). When the metadata is null,
            // each call throws inside its try, so every metadata key gets its "" or 0 fallback and
            // the conversion continues.
            o.put("nomeFicheiro", md.getMetadados().getNomeFicheiro());
        } catch (Exception e) {
            o.put("nomeFicheiro", "");
        }
        
      //DATA E HORA DO CARREGAMENTO
        try {
            o.put("dtHrCarr", md.getMetadados().getDataHoraCarregamento());
        } catch (Exception e) {
            o.put("dtHrCarr", "");
        }
        
      //UTILIZADOR QUE CARREGOU 
        try {
            o.put("userCarr", md.getMetadados().getUserCarregou());
        } catch (Exception e) {
            o.put("userCarr", "");
        }
        
      //SERVIÇO QUE CARREGOU 
        try {
            o.put("servCarr", md.getMetadados().getServicoCarregou());
        } catch (Exception e) {
            o.put("servCarr", "");
        }
        
      //URL DE CARREGAMENTO 
        try {
            o.put("url", md.getMetadados().getUrl());
        } catch (Exception e) {
            o.put("url", "");
        }
        
      //EXTENSÃO DO FICHEIRO 
        try {
            o.put("extensao", md.getMetadados().getExtensao());
        } catch (Exception e) {
            o.put("extensao", "");
        }
        
      //TAMANHO DO DOCUMENTO 
        try {
            // Replaces the earlier document-level "tamanho". For example, with getSize() = 10 and
            // a metadata size of 12 the map ends with 12; with null metadata it ends with 0
            // whatever getSize() returned.
            o.put("tamanho", md.getMetadados().getTamanho());
        } catch (Exception e) {
            o.put("tamanho", 0);
        }
        
      //NATUREZA GERAL DO DOCUMENTO 
        try {
            o.put("natGeral", md.getMetadados().getNatGeral());
        } catch (Exception e) {
            o.put("natGeral", "");
        }
        
      //NATUREZA ESPECIFICA DO DOCUMENTO 
        try {
            o.put("natEspecifica", md.getMetadados().getNatEspecifica());
        } catch (Exception e) {
            o.put("natEspecifica", "");
        }
        
      //NUMERO DE RECEPÇÃO DO DOCUMENTO 
        try {
            o.put("numRec", md.getMetadados().getNumRec());
        } catch (Exception e) {
            o.put("numRec", "");
        }
        
      //TITULO
        try {
            o.put("titulo", md.getMetadados().getTitulo());
        } catch (Exception e) {
            o.put("titulo", "");
        }
        
      //AUTOR 
        try {
            // Same key and getter as the CRIADO POR block, so both writes store the same value.
            o.put("autor", md.getMetadados().getAutor());
        } catch (Exception e) {
            o.put("autor", "");
        }
        
      //CO-AUTOR 
        try {
            o.put("coAutor", md.getMetadados().getCoAutor());
        } catch (Exception e) {
            o.put("coAutor", "");
        }
        
      //PRODUTOR 
        try {
            o.put("produtor", md.getMetadados().getProdutor());
        } catch (Exception e) {
            o.put("produtor", "");
        }
        
      //EDITOR 
        try {
            o.put("editor", md.getMetadados().getEditor());
        } catch (Exception e) {
            o.put("editor", "");
        }
        
      //DESCRIÇÃO DO CONTEÚDO 
        try {
            o.put("notasConteudo", md.getMetadados().getNotasConteudo());
        } catch (Exception e) {
            o.put("notasConteudo", "");
        }
        
      //NOTAS GERAIS 
        try {
            o.put("notasGerais", md.getMetadados().getNotasGerais());
        } catch (Exception e) {
            o.put("notasGerais", "");
        }
        
      //EXISTEM OUTROS FORMATOS
        try {
            // Boolean from the metadata with a "" fallback; the readers use getBoolean, which
            // cannot read the empty string as true.
            o.put("outrosFormatos", md.getMetadados().isExisteOutrosFormatos());
        } catch (Exception e) {
            o.put("outrosFormatos", "");
        }
        
      //ASSUNTO
        try {
            // Overwrites the "assunto" written from getSubject(), so the stored subject is the
            // metadata subject. Both readers then set the document subject and the metadata
            // subject from this one value.
            o.put("assunto", md.getMetadados().getAssunto());
        } catch (Exception e) {
            o.put("assunto", "");
        }
        
      //DIREITOS DE AUTOR
        try {
            o.put("copyright", md.getMetadados().getCopyright());
        } catch (Exception e) {
            o.put("copyright", "");
        }
        
        //-------------------FINAL METADADOS
        
        //PASTA
        try {
            // Folder fields sit outside the metadata block and go straight from the document's
            // getters.
            o.put("pasta", md.getPasta());
        } catch (Exception e) {
            o.put("pasta", "");
        }
        
        //SUBPASTA
        try {
            o.put("subPasta", md.getSubPasta());
        } catch (Exception e) {
            o.put("subPasta", "");
        }
        
        //SUBSUBPASTA
        try {
            o.put("subSubPasta", md.getSubSubPasta());
        } catch (Exception e) {
            o.put("subSubPasta", "");
        }
        
        // The flag is true only for a non-null, non-empty folder: "A" gives true, while "" or null
        // gives false. getPasta() here is outside any try, so an exception from it leaves the
        // method.
        if(md.getPasta()!= null && !md.getPasta().isEmpty())
            o.put("temDocsFI", true);
        else
            o.put("temDocsFI", false);
        
        
        
        
        // Returned as the DBObject interface, while the readers take a BasicDBObject.
        return o;
    }
    
    
    //From JSON
    public static MyDocument jsonToMyDocument(String id , BasicDBObject o)
    {
       // Rebuilds a document from a stored map, taking the reference from id instead of the "ref"
       // key. Fields whose read fails keep whatever the no-argument MyDocument constructor set,
       // and the metadata values start from the defaults declared below.
       MyDocument md = new MyDocument();
       
      //REF
        try {
            // The id parameter becomes the reference as given, whatever value "ref" holds in the
            // map.
            md.setReference(id);
        } catch (Exception e) {
           
        }
        
      //NOME 
        try {
            // get(...).toString() throws on a missing key; the catch then leaves the name unset
            // rather than setting it to null.
            md.setName(o.get("nome").toString());
        } catch (Exception e) {
            
        }
        
      //COLECAO
        try {
            md.setCollection(o.get("colecao").toString());
        } catch (Exception e) {
           
        }
        
      //ASSUNTO 
        try {
            // Holds the metadata subject, because the writer's later "assunto" put replaced
            // getSubject().
            md.setSubject(o.get("assunto").toString());
        } catch (Exception e) {
           
        }
        
      //TIPO DOCUMENTO = EXTENSAO 
        try {
            md.setDocType(o.get("tipoDoc").toString());
        } catch (Exception e) {
           
        }
        
      //CRIADO POR = AUTOR 
        try {
            // createdBy is filled from "autor", which the writer takes from the metadata author,
            // so the created-by value comes from the metadata.
            md.setCreatedBy(o.get("autor").toString());
        } catch (Exception e) {
           
        }
        
      //DATA INSERÇÃO DDOCUMENTO
        try {
            // getDate only works when the stored value is a Date; the "" fallback from the writer
            // makes it fail, and the inserted date stays unset.
            md.setInserted(o.getDate("dtInsercao"));
        } catch (Exception e) {
           
        }
        
      //DATA DE EXPIRAÇÃO 
        try {
            md.setExpirationDate(o.getDate("dtExpiracao"));
        } catch (Exception e) {
           
        }
        
      //TIPO DE CONTEÚDO 
        try {
            md.setContentType(o.getString("tConteudo"));
        } catch (Exception e) {
           
        }
        
      //PALAVRAS CHAVE
        try {
            md.setKeywords(o.getString("pChave"));
        } catch (Exception e) {
            
        }
        
      //CATEGORIA
        try {
            md.setCategory(o.getString("categoria"));
        } catch (Exception e) {
            
        }
        
      //SUBSISTEMA
        try {
             md.setSubsystem(o.getString("subSistema"));
        } catch (Exception e) {
            
        }
        
     //INSERTED BY
        try {
             md.setInsertedBy(o.getString("inseridoPor"));
        } catch (Exception e) {
            
        }
        
      //PID
        try {
            // getInt reads back the -1 fallback the writer stores for a failed pid, so that case
            // round-trips as -1.
            md.setPid(o.getInt("pid"));
        } catch (Exception e) {
            
        } 
        
      //FID
        try {
            md.setFid(o.getInt("fid"));
        } catch (Exception e) {
            
        } 
        
      //---------INICIO METADADOS 
      //NOME DO FICHEIRO 
        
        String nomeFicheiro = "";
        // Defaults for the MetaDoc arguments: null date, size 0, false flag and "" elsewhere. Each
        // is kept when the matching read below throws.
        Date dataHoraCarregamento = null;
        String userCarregou = "";
        String servicoCarregou = "";
        String url = "";
        String extensao = "";
        long tamanho = 0;
        String natGeral = "";
        String natEspecifica = "";
        String numRec = "";
        String titulo = "";
        String autor = "";
        String coAutor = "";
        String produtor = "";
        String editor = "";
        String notasConteudo = "";
        String notasGerais = "";
        boolean existeOutrosFormatos = false;
        String assunto = "";
        String copyright = "";
        
        String pasta = "";
        String subPasta = "";
        String subSubPasta = "";
        
        
        try {
           nomeFicheiro = o.getString("nomeFicheiro");
        } catch (Exception e) {
           
        }
        
      //DATA E HORA DO CARREGAMENTO
        try {
            dataHoraCarregamento = o.getDate("dtHrCarr");
        } catch (Exception e) {
           
        }
        
      //UTILIZADOR QUE CARREGOU 
        try {
            userCarregou = o.getString("userCarr");
        } catch (Exception e) {
            
        }
        
      //SERVIÇO QUE CARREGOU 
        try {
            servicoCarregou = o.getString("servCarr");
        } catch (Exception e) {
            
        }
        
      //URL DE CARREGAMENTO 
        try {
            url = o.getString("url");
        } catch (Exception e) {
           
        }
        
      //EXTENSÃO DO FICHEIRO 
        try {
            extensao = o.getString("extensao");
        } catch (Exception e) {
            
        }
        
      //TAMANHO DO DOCUMENTO 
        try {
            // getLong reads the stored size as a long; the writer may have stored the int 0
            // fallback.
            tamanho = o.getLong("tamanho");
        } catch (Exception e) {
            
        }
        
      //NATUREZA GERAL DO DOCUMENTO 
        try {
            natGeral = o.getString("natGeral");
        } catch (Exception e) {
           
        }
        
      //NATUREZA ESPECIFICA DO DOCUMENTO 
        try {
            natEspecifica = o.getString("natEspecifica");
        } catch (Exception e) {
            
        }
        
      //NUMERO DE RECEPÇÃO DO DOCUMENTO 
        try {
            numRec = o.getString("numRec");
        } catch (Exception e) {
            
        }
        
      //TITULO
        try {
             titulo = o.getString("titulo");
        } catch (Exception e) {
            
        }
        
      //AUTOR 
        try {
             autor = o.getString("autor");
        } catch (Exception e) {
            
        }
        
      //CO-AUTOR 
        try {
             coAutor = o.getString("coAutor");
        } catch (Exception e) {
            
        }
        
      //PRODUTOR 
        try {
            produtor = o.getString("produtor");
        } catch (Exception e) {
            
        }
        
      //EDITOR 
        try {
             editor = o.getString("editor");
        } catch (Exception e) {
            
        }
        
      //DESCRIÇÃO DO CONTEÚDO 
        try {
            notasConteudo = o.getString("notasConteudo");
        } catch (Exception e) {
            
        }
        
      //NOTAS GERAIS 
        try {
            notasGerais = o.getString("notasGerais");
        } catch (Exception e) {
           
        }
        
      //EXISTEM OUTROS FORMATOS
        try {
            // The flag stays false when the stored value is missing or cannot be read as a
            // boolean, such as the "" fallback from the writer.
            existeOutrosFormatos = o.getBoolean("outrosFormatos");
        } catch (Exception e) {
            
        }
        
      //ASSUNTO
        try {
            // The same "assunto" value that set the document subject above is reused as the
            // metadata subject.
            assunto = o.getString("assunto");
        } catch (Exception e) {
            
        }
        
      //DIREITOS DE AUTOR
        try {
             copyright = o.getString("copyright");
        } catch (Exception e) {
            
        }
        
        // The MetaDoc is built only once, after every metadata read, and its arguments are
        // positional, so their order must match the MetaDoc constructor exactly.
        MetaDoc mdoc = new MetaDoc(nomeFicheiro, dataHoraCarregamento, userCarregou, servicoCarregou, url, extensao, tamanho, natGeral, natEspecifica, numRec, titulo, autor, coAutor, produtor, editor, notasConteudo, notasGerais, existeOutrosFormatos, assunto, copyright);
        
        //-------------------FINAL METADADOS
        
        try {
            pasta = o.getString("pasta");
        } catch (Exception e) {
            
        }
        
        try {
            subPasta = o.getString("subPasta");
        } catch (Exception e) {
            
        }
        
        try {
            subSubPasta  = o.getString("subSubPasta");
        } catch (Exception e) {
            
        }
        
        // Folder values are set unconditionally, so a failed read sets the "" default rather than
        // leaving the field untouched.
        md.setPasta(pasta);
        md.setSubPasta(subPasta);
        md.setSubSubPasta(subSubPasta);
        md.setMetadados(mdoc);
        
        // Called last, after every setter including setMetadados and the folders, so whatever
        // state testShowValidIcon examines is already filled in.
        md.setShowValidIcon(md.testShowValidIcon());
        
        return md;
    }
    
    /**
     * Same conversion as the overload above, except that the reference is read from the "ref" key,
     * so a map without "ref" leaves the reference unset.
     */
    public static MyDocument jsonToMyDocument(BasicDBObject o)
    {
       MyDocument md = new MyDocument();
       
      //REF
        try {
            // get("ref").toString() throws when "ref" is absent, and the catch then leaves the
            // reference at its constructor value.
            md.setReference(o.get("ref").toString());
        } catch (Exception e) {
           
        }
        
      //NOME 
        try {
            md.setName(o.get("nome").toString());
        } catch (Exception e) {
            
        }
        
      //COLECAO
        try {
            md.setCollection(o.get("colecao").toString());
        } catch (Exception e) {
           
        }
        
      //ASSUNTO 
        try {
            md.setSubject(o.get("assunto").toString());
        } catch (Exception e) {
           
        }
        
      //TIPO DOCUMENTO = EXTENSAO 
        try {
            md.setDocType(o.get("tipoDoc").toString());
        } catch (Exception e) {
           
        }
        
      //CRIADO POR = AUTOR 
        try {
            md.setCreatedBy(o.get("autor").toString());
        } catch (Exception e) {
           
        }
        
      //DATA INSERÇÃO DDOCUMENTO
        try {
            // Like the other overload, the creation date under "dtCriacao" and the
            // "inseridoAltPor" key are not read here.
            md.setInserted(o.getDate("dtInsercao"));
        } catch (Exception e) {
           
        }
        
      //DATA DE EXPIRAÇÃO 
        try {
            md.setExpirationDate(o.getDate("dtExpiracao"));
        } catch (Exception e) {
           
        }
        
      //TIPO DE CONTEÚDO 
        try {
            md.setContentType(o.getString("tConteudo"));
        } catch (Exception e) {
           
        }
        
      //PALAVRAS CHAVE
        try {
            md.setKeywords(o.getString("pChave"));
        } catch (Exception e) {
            
        }
        
      //CATEGORIA
        try {
            md.setCategory(o.getString("categoria"));
        } catch (Exception e) {
            
        }
        
      //SUBSISTEMA
        try {
             md.setSubsystem(o.getString("subSistema"));
        } catch (Exception e) {
            
        }
        
     //INSERTED BY
        try {
             md.setInsertedBy(o.getString("inseridoPor"));
        } catch (Exception e) {
            
        }
        
      //PID
        try {
            // A stored -1 fallback reads back as -1, and a missing key throws and leaves the pid
            // unset.
            md.setPid(o.getInt("pid"));
        } catch (Exception e) {
            
        } 
        
      //FID
        try {
            md.setFid(o.getInt("fid"));
        } catch (Exception e) {
            
        } 
        
      //---------INICIO METADADOS 
      //NOME DO FICHEIRO 
        
        String nomeFicheiro = "";
        // The same defaults as the other overload; each survives when its read throws.
        Date dataHoraCarregamento = null;
        String userCarregou = "";
        String servicoCarregou = "";
        String url = "";
        String extensao = "";
        long tamanho = 0;
        String natGeral = "";
        String natEspecifica = "";
        String numRec = "";
        String titulo = "";
        String autor = "";
        String coAutor = "";
        String produtor = "";
        String editor = "";
        String notasConteudo = "";
        String notasGerais = "";
        boolean existeOutrosFormatos = false;
        String assunto = "";
        String copyright = "";
        
        String pasta = "";
        String subPasta = "";
        String subSubPasta = "";
        
        
        try {
           nomeFicheiro = o.getString("nomeFicheiro");
        } catch (Exception e) {
           
        }
        
      //DATA E HORA DO CARREGAMENTO
        try {
            dataHoraCarregamento = o.getDate("dtHrCarr");
        } catch (Exception e) {
           
        }
        
      //UTILIZADOR QUE CARREGOU 
        try {
            userCarregou = o.getString("userCarr");
        } catch (Exception e) {
            
        }
        
      //SERVIÇO QUE CARREGOU 
        try {
            servicoCarregou = o.getString("servCarr");
        } catch (Exception e) {
            
        }
        
      //URL DE CARREGAMENTO 
        try {
            url = o.getString("url");
        } catch (Exception e) {
           
        }
        
      //EXTENSÃO DO FICHEIRO 
        try {
            extensao = o.getString("extensao");
        } catch (Exception e) {
            
        }
        
      //TAMANHO DO DOCUMENTO 
        try {
            // The size read here is the metadata size, since the writer's later "tamanho" put
            // replaced the document-level size.
            tamanho = o.getLong("tamanho");
        } catch (Exception e) {
            
        }
        
      //NATUREZA GERAL DO DOCUMENTO 
        try {
            natGeral = o.getString("natGeral");
        } catch (Exception e) {
           
        }
        
      //NATUREZA ESPECIFICA DO DOCUMENTO 
        try {
            natEspecifica = o.getString("natEspecifica");
        } catch (Exception e) {
            
        }
        
      //NUMERO DE RECEPÇÃO DO DOCUMENTO 
        try {
            numRec = o.getString("numRec");
        } catch (Exception e) {
            
        }
        
      //TITULO
        try {
             titulo = o.getString("titulo");
        } catch (Exception e) {
            
        }
        
      //AUTOR 
        try {
             autor = o.getString("autor");
        } catch (Exception e) {
            
        }
        
      //CO-AUTOR 
        try {
             coAutor = o.getString("coAutor");
        } catch (Exception e) {
            
        }
        
      //PRODUTOR 
        try {
            produtor = o.getString("produtor");
        } catch (Exception e) {
            
        }
        
      //EDITOR 
        try {
             editor = o.getString("editor");
        } catch (Exception e) {
            
        }
        
      //DESCRIÇÃO DO CONTEÚDO 
        try {
            notasConteudo = o.getString("notasConteudo");
        } catch (Exception e) {
            
        }
        
      //NOTAS GERAIS 
        try {
            notasGerais = o.getString("notasGerais");
        } catch (Exception e) {
           
        }
        
      //EXISTEM OUTROS FORMATOS
        try {
            // Keeps false for a missing value or one that cannot be read as a boolean.
            existeOutrosFormatos = o.getBoolean("outrosFormatos");
        } catch (Exception e) {
            
        }
        
      //ASSUNTO
        try {
            assunto = o.getString("assunto");
        } catch (Exception e) {
            
        }
        
      //DIREITOS DE AUTOR
        try {
             copyright = o.getString("copyright");
        } catch (Exception e) {
            
        }
        
        // Built after all metadata reads, with the same positional argument order as the
        // constructor.
        MetaDoc mdoc = new MetaDoc(nomeFicheiro, dataHoraCarregamento, userCarregou, servicoCarregou, url, extensao, tamanho, natGeral, natEspecifica, numRec, titulo, autor, coAutor, produtor, editor, notasConteudo, notasGerais, existeOutrosFormatos, assunto, copyright);
        
        //-------------------FINAL METADADOS
        
        try {
            pasta = o.getString("pasta");
        } catch (Exception e) {
            
        }
        
        try {
            subPasta = o.getString("subPasta");
        } catch (Exception e) {
            
        }
        
        try {
            subSubPasta  = o.getString("subSubPasta");
        } catch (Exception e) {
            
        }
        
        // Folders are set after the MetaDoc is built, but still before the icon flag is computed.
        md.setPasta(pasta);
        md.setSubPasta(subPasta);
        md.setSubSubPasta(subSubPasta);
        md.setMetadados(mdoc);
        // Must stay after every setter above so that the computed flag reflects the completed
        // document.
        md.setShowValidIcon(md.testShowValidIcon());
        
        // Returns a new object on each call; the map passed in is only read.
        return md;
    }
    
}
