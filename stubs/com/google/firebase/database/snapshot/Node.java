// Stand-in for Firebase Realtime Database's Node: an immutable leaf value or sorted map of children
package com.google.firebase.database.snapshot;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import com.google.firebase.database.core.Path;

public class Node {
    public static final Node EMPTY = new Node(null, new TreeMap<>());
    public final Object value;
    public final TreeMap<String, Node> children;

    Node(Object value, TreeMap<String, Node> children) {
        this.value = value;
        this.children = children;
    }

    /** A node from a String, Number or Boolean leaf or a (nested) Map; null gives the empty node. */
    public static Node of(Object value) {
        if (!(value instanceof Map)) {
            return value == null ? EMPTY : new Node(value, new TreeMap<>());
        }
        TreeMap<String, Node> children = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Node child = of(entry.getValue());
            if (!child.isEmpty()) {
                children.put(String.valueOf(entry.getKey()), child);
            }
        }
        return children.isEmpty() ? EMPTY : new Node(null, children);
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    /** The node at path under this one, or the empty node. */
    public Node z(Path path) {
        Node node = this;
        for (String key : path.keys) {
            node = node.children.containsKey(key) ? node.children.get(key) : EMPTY;
        }
        return node;
    }

    /** A copy of this node with the node at keys[from..] replaced; empty parents are dropped. */
    public Node with(String[] keys, int from, Node node) {
        if (from == keys.length) {
            return node;
        }
        TreeMap<String, Node> copy = new TreeMap<>(children);
        Node child = (children.containsKey(keys[from]) ? children.get(keys[from]) : EMPTY).with(keys, from + 1, node);
        if (child.isEmpty()) {
            copy.remove(keys[from]);
        } else {
            copy.put(keys[from], child);
        }
        return copy.isEmpty() ? EMPTY : new Node(null, copy);
    }

    /** The leaf value, a Map of the children's values, or null when empty. */
    public Object getValue() {
        if (children.isEmpty()) {
            return value;
        }
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Node> entry : children.entrySet()) {
            map.put(entry.getKey(), entry.getValue().getValue());
        }
        return map;
    }
}
