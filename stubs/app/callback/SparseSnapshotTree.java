// Stand-in for Firebase Realtime Database's SparseSnapshotTree
package app.callback;

public class SparseSnapshotTree {
    public SparseSnapshotTree(int kind) {
    }
}
