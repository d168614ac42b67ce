package velnoro.db;

import com.mongodb.MongoClient;
import com.mongodb.gridfs.GridFS;
import com.mongodb.gridfs.GridFSInputFile;

import velnoro.MyDocument;
import velnoro.utils.RParsers;

public class MyConnection 
{
    //Ligação ao MongoDB em localhost, porta por omissão
    private final MongoClient client;
    
    //GridFS da base de dados do repositório
    private final GridFS gridFS;
    
    public MyConnection()
    {
        this.client = new MongoClient();
        this.gridFS = new GridFS(client.getDB("repos"));
    }
    
    //guarda o ficheiro no GridFS com os metadados do documento e devolve o id
    public String insertFile(MyDocument md, byte[] file)
    {
        GridFSInputFile f = gridFS.createFile(file);
        f.setFilename(md.getName());
        // The metadata is the document as RParsers maps it, under its own key names such as
        // servico and notas rather than the Java field names.
        f.setMetaData(RParsers.myDocumentsToJSON(md));
        f.save();
        // An ObjectId as text; new ObjectId(id) turns it back for GridFS lookups.
        return f.getId().toString();
    }
    
    public void closeConn()
    {
        client.close();
    }
}
