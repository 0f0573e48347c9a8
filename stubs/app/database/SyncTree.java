// Stand-in for Firebase Realtime Database's SyncTree
package app.database;

import com.google.firebase.database.core.ListenProvider;

public class SyncTree {
    public PersistenceManager persistenceManager;

    public SyncTree(DatabaseContext context, Object storageEngine, ListenProvider listenProvider) {
    }
}
