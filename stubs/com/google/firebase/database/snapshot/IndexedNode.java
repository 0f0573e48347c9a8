// Stand-in for Firebase Realtime Database's IndexedNode: iterates a node's children in key order
package com.google.firebase.database.snapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import keys.ChildKey;

public class IndexedNode implements Iterable<NamedNode> {
    public final Node v;

    IndexedNode(Node node) {
        this.v = node;
    }

    public static IndexedNode i(Node node) {
        return new IndexedNode(node);
    }

    @Override
    public Iterator<NamedNode> iterator() {
        ArrayList<NamedNode> entries = new ArrayList<>();
        for (Map.Entry<String, Node> entry : v.children.entrySet()) {
            entries.add(new NamedNode(ChildKey.from(entry.getKey()), entry.getValue()));
        }
        return entries.iterator();
    }
}
