// Stand-in for Firebase Realtime Database's SnapshotHolder
package app.holder;

import app.snapshot.Node;

public class SnapshotHolder {
    public Node root;
}
