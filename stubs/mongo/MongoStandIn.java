// Stand-in for a MongoDB server, which no package here installs: the served mongo-java-server,
// in memory, on localhost at MongoDB's default port. Its data is gone when it stops.
package mongo;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStandIn {

    public static MongoServer start() {
        // MemoryBackend keeps nothing on disk, unlike a MongoDB server, so each start begins with
        // no data.
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind("localhost", 27017);
        return server;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("MongoDB stand-in on localhost:27017; stop it with Ctrl+C");
        Thread.currentThread().join();
    }
}
