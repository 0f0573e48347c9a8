// Stand-in for Firebase Realtime Database's DataSnapshot (x: its reference, w: its IndexedNode)
package W0;

import java.util.ArrayList;

import store.DataSource;
import w4.m_2;
import w4.q_2;

public class e_2 {
    public Object w;
    public Object x;

    public e_2(Object reference, int kind, Object node) {
        this.x = reference;
        this.w = node;
    }

    public String getKey() {
        return ((DataSource) x).c();
    }

    public Object getValue() {
        return ((m_2) w).v.getValue();
    }

    public e_2 child(String path) {
        return new e_2(((DataSource) x).child(path), 19, m_2.i(((m_2) w).v.z(new o4.e_2(path))));
    }

    /**
     * Collects every child into a list up front; the library builds each lazily while iterating.
     */
    public Iterable<e_2> getChildren() {
        ArrayList<e_2> children = new ArrayList<>();
        for (q_2 entry : (m_2) w) {
            children.add(child(entry.a.v));
        }
        return children;
    }
}
