// Stand-in for Firebase Realtime Database's NamedNode: a child key and its node
package w4;

import keys.ChildKey;

public class q_2 {
    public final ChildKey a;
    public final s_2 b;

    public q_2(ChildKey key, s_2 node) {
        this.a = key;
        this.b = node;
    }
}
