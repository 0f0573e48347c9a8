// Stand-in for Firebase Realtime Database's SyncTree
package app.database;

public class SyncTree {
    public PersistenceManager persistenceManager;

    public SyncTree(DatabaseContext context, Object storageEngine, o4.q_2 listenProvider) {
    }
}
