// Stand-in for Firebase Realtime Database's DataSnapshot (x: its reference, w: its IndexedNode)
package com.google.firebase.database;

import java.util.ArrayList;

import store.DataSource;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.NamedNode;
import com.google.firebase.database.core.Path;

public class DataSnapshot {
    public Object w;
    public Object x;

    public DataSnapshot(Object reference, int kind, Object node) {
        this.x = reference;
        this.w = node;
    }

    public String getKey() {
        return ((DataSource) x).c();
    }

    public Object getValue() {
        return ((IndexedNode) w).v.getValue();
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(((DataSource) x).child(path), 19, IndexedNode.i(((IndexedNode) w).v.z(new Path(path))));
    }

    public Iterable<DataSnapshot> getChildren() {
        ArrayList<DataSnapshot> children = new ArrayList<>();
        for (NamedNode entry : (IndexedNode) w) {
            children.add(child(entry.a.v));
        }
        return children;
    }
}
