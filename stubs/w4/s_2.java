// Stand-in for Firebase Realtime Database's Node: an immutable leaf value or sorted map of children
package w4;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class s_2 {
    public static final s_2 EMPTY = new s_2(null, new TreeMap<>());
    public final Object value;
    public final TreeMap<String, s_2> children;

    s_2(Object value, TreeMap<String, s_2> children) {
        this.value = value;
        this.children = children;
    }

    /** A node from a String, Number or Boolean leaf or a (nested) Map; null gives the empty node. */
    public static s_2 of(Object value) {
        // Any non-Map value, a List included, becomes a leaf here; Firebase stores List elements
        // as index-keyed children and rejects unsupported types.
        if (!(value instanceof Map)) {
            return value == null ? EMPTY : new s_2(value, new TreeMap<>());
        }
        TreeMap<String, s_2> children = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            s_2 child = of(entry.getValue());
            if (!child.isEmpty()) {
                children.put(String.valueOf(entry.getKey()), child);
            }
        }
        return children.isEmpty() ? EMPTY : new s_2(null, children);
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    /** The node at path under this one, or the empty node. */
    public s_2 z(o4.e_2 path) {
        s_2 node = this;
        for (String key : path.keys) {
            node = node.children.containsKey(key) ? node.children.get(key) : EMPTY;
        }
        return node;
    }

    /** A copy of this node with the node at keys[from..] replaced; empty parents are dropped. */
    public s_2 with(String[] keys, int from, s_2 node) {
        if (from == keys.length) {
            return node;
        }
        TreeMap<String, s_2> copy = new TreeMap<>(children);
        s_2 child = (children.containsKey(keys[from]) ? children.get(keys[from]) : EMPTY).with(keys, from + 1, node);
        if (child.isEmpty()) {
            copy.remove(keys[from]);
        } else {
            copy.put(keys[from], child);
        }
        return copy.isEmpty() ? EMPTY : new s_2(null, copy);
    }

    /** The leaf value, a Map of the children's values, or null when empty. */
    public Object getValue() {
        if (children.isEmpty()) {
            return value;
        }
        // Always a Map here, whereas Firebase returns a List when the keys look like array
        // indices.
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, s_2> entry : children.entrySet()) {
            map.put(entry.getKey(), entry.getValue().getValue());
        }
        return map;
    }
}
