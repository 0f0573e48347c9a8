// Stand-in for Firebase Realtime Database's NamedNode: a child key and its node
package com.google.firebase.database.snapshot;

import keys.ChildKey;

public class NamedNode {
    public final ChildKey a;
    public final Node b;

    public NamedNode(ChildKey key, Node node) {
        this.a = key;
        this.b = node;
    }
}
