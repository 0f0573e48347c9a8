// Stand-in for Firebase Realtime Database's PersistenceManager
package app.database;

public class PersistenceManager {
    /**
     * Never runs the operation, unlike Firebase, which calls it inside a storage transaction.
     */
    public void runInTransaction(Object operation) {
    }
}
