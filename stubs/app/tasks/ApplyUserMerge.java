// Stand-in for Firebase Realtime Database's user-merge transaction
package app.tasks;

import app.database.CompoundWrite;
import app.database.Path;
import app.database.SyncTree;

public class ApplyUserMerge {
    public ApplyUserMerge(SyncTree syncTree, Path path, CompoundWrite merge, long writeId, CompoundWrite resolved) {
    }
}
