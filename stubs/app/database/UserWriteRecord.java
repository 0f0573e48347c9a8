// Stand-in for Firebase Realtime Database's UserWriteRecord
package app.database;

import app.snapshot.Node;

public class UserWriteRecord {
    public long writeId;
    public Path path;

    public boolean isOverwrite() {
        // Always false, where Firebase answers from whether the record holds an overwrite.
        return false;
    }

    public Node getOverwrite() {
        return null;
    }

    public CompoundWrite getMerge() {
        return null;
    }
}
