// Stand-in for Firebase Realtime Database's IndexedNode: iterates a node's children in key order
package w4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import keys.ChildKey;

public class m_2 implements Iterable<q_2> {
    public final s_2 v;

    m_2(s_2 node) {
        this.v = node;
    }

    public static m_2 i(s_2 node) {
        return new m_2(node);
    }

    @Override
    public Iterator<q_2> iterator() {
        ArrayList<q_2> entries = new ArrayList<>();
        // Plain string order, so "10" comes before "9"; Firebase sorts integer keys numerically
        // ahead of other keys.
        for (Map.Entry<String, s_2> entry : v.children.entrySet()) {
            entries.add(new q_2(ChildKey.from(entry.getKey()), entry.getValue()));
        }
        return entries.iterator();
    }
}
