// Stand-in for the parsers of the maker's separate utility library, which cannot be had here:
// only the call that RParsers makes.
package utils;

import com.mongodb.BasicDBObject;

public abstract class MyParsers {

    public static BasicDBObject parseEntidadeObjToJSON(Entidade e) {
        return new BasicDBObject("id", e.getId()).append("nome", e.getNome());
    }
}
