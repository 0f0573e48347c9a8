// Stand-in for Firebase Realtime Database's user-overwrite transaction
package app.database;

import app.snapshot.Node;

public class ApplyUserOverwrite {
    public ApplyUserOverwrite(SyncTree syncTree, boolean persist, Path path, Node node, long writeId, Node resolved) {
    }
}
