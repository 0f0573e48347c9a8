// Stand-in for Firebase Realtime Database's DeferredValueProvider
package app.database;

public class DeferredValueProvider {
    public DeferredValueProvider(SyncTree syncTree, Path path) {
    }
}
