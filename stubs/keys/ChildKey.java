// Stand-in for Firebase Realtime Database's ChildKey: one key of a path
package keys;

public class ChildKey {
    public final String v;

    ChildKey(String key) {
        this.v = key;
    }

    /**
     * Each string gives a new plain key; Firebase returns shared instances for its reserved keys
     * and a distinct type for integer keys.
     */
    public static ChildKey from(String key) {
        return new ChildKey(key);
    }

    @Override
    public String toString() {
        return v;
    }
}
