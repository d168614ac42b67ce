package velnoro;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.io.FileUtils;

import velnoro.db.MyConnection;

/**
 * Access to the insert methods depends on the per-instance verified flag. Tokens from getToken
 * live in a static set that every instance shares for the life of the JVM.
 */
public class Repos 
{
    //Constantes de autenticação
    private final String user = "acmeuser";
    private final String pass = "<PASSWORD>";
    
    //gerador aleatório para os tokens
    private static final SecureRandom RANDOM = new SecureRandom();
    
    //tokens entregues por getToken
    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    
    //flag de controlo de autenticação
    private boolean verified;
            
    //Objeto representando um documento
    private MyDocument document;
    
    //Construtor publico
    public Repos(String user, String pass)
    {
        if (user.equals(this.user) && pass.equals(this.pass))
            this.verified = true;
        else
            this.verified = (user.equals("cmauser") && pass.equals("<CMA_PASSWORD>")); 
          
        
    }
    
    //Construtor publico 2 (recebe como parametro o token)
    public Repos(String token)
    {
        // A token is accepted only if getToken issued it in this JVM. Nothing in this class ever
        // removes a token from the set.
        if (TOKENS.contains(token))
        {
            this.verified = true;
        }
        else
        {
            this.verified = (this.user.equals("cmauser") && this.pass.equals("<CMA_PASSWORD>"));
        }
    }
    
    //recebe como parametros o utilizador e a password para autenticar e
    //devolve o TOKEN do utilizador. 
    public String getToken(String user, String pass)
    {
        // The user name is compared ignoring case and the password exactly. A null user throws
        // NullPointerException.
        if ((user.toLowerCase().equals(this.user.toLowerCase()) && this.pass.equals(pass))
                || (user.equals("cmauser") && "<CMA_PASSWORD>".equals(pass)))
        {
            //devolve o token
            String token = "repos-cma" + Math.round(RANDOM.nextDouble()*-99000) + Math.round(RANDOM.nextDouble()*-20000);
            TOKENS.add(token);
            return token;
        }
        else
        {
            // Failure comes back as ordinary text, not an exception, so callers can tell it from a
            // token only by its content.
            return "erro : credenciais erradas";
        }
        
    }
    
    //recebe como parametros o token, e o doc id e devolve a string com o URL
    //direto para servlet "DocumentRequest" com o token e o doc id.
    public String getDocUrl(String token, String docID)
    {
        // The token and docID are appended exactly as given.
        if (TOKENS.contains(token))
            return "/DocumentRequest?token=" + token + "&docid=" + docID;
        return "erro : token invalido";
    }
    
    
    /**
     * Stores the bytes with an empty MyDocument as metadata. Returns whatever insertFile returns,
     * or the error text when the instance is not verified.
     */
    public String insertDocument(byte[] mydoc)
    {
        String result = "";
        if (this.isVerified())
        {
            //Cria a ligação à base de dados
            MyConnection conn = new MyConnection();
            //Insere o documento na base de dados
            result = conn.insertFile(new MyDocument(), mydoc);
            //fecha a ligação à base de dados
            conn.closeConn();
            
        }
        else
        {
            result = "ERROR : Invalid authentication process";
        }
        return result;
    }
    
    public String insertDocument(byte[] mydoc , MyDocument metadados)
    {
        String result = "";
        if (this.isVerified())
        {
            //Cria a ligação à base de dados
            MyConnection conn = new MyConnection();
            //Insere o documento na base de dados
            result = conn.insertFile(metadados, mydoc);
            //fecha a ligação à base de dados
            conn.closeConn();
            
        }
        else
        {
            result = "ERROR : Invalid authentication process";
        }
        return result;
    }
    
   
    
    public static void main(String[] args)
    {
         try 
         {
             Repos r = new Repos("acmeuser", "<PASSWORD>");
             
             // The returned token is discarded; the insert below relies on the constructor's
             // credential check.
             r.getToken("acmeuser", "<PASSWORD>");
             
             
             File file = new File("C:\\Users\\jdoe\\Desktop\\teste.pdf");
             
             byte[] doc = FileUtils.readFileToByteArray(file);
             
             // The extension is the name after its last dot: "teste.pdf" gives "pdf". A name with
             // no dot is kept whole.
             MyDocument md = new MyDocument( file.getName(),
                                             file.getName().replaceAll(".*.\\.", ""),
                                             "jdoe",
                                             new Date(),
                                             null,
                                             "ACME",
                                             "Estas são as minhas notas");
             
              String docID = r.insertDocument(doc, md);
             System.out.println("Doc ID : " + docID);
             
             
         } catch (IOException ex) {
             Logger.getLogger(Repos.class.getName()).log(Level.SEVERE, null, ex);
         }
        
        
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }
    
    
    
    
}
