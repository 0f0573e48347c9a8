// Stand-in for Firebase Realtime Database's Path: the child keys from the root
package o4;

import java.util.Arrays;

import keys.ChildKey;

public class e_2 {
    public final String[] keys;

    public e_2(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        keys = trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    e_2(String[] keys) {
        this.keys = keys;
    }

    public e_2 child(ChildKey key) {
        return child(key.v);
    }

    public e_2 child(String path) {
        String[] more = new e_2(path).keys;
        String[] all = Arrays.copyOf(keys, keys.length + more.length);
        System.arraycopy(more, 0, all, keys.length, more.length);
        return new e_2(all);
    }

    public boolean isEmpty() {
        return keys.length == 0;
    }

    public String getBack() {
        return keys.length == 0 ? null : keys[keys.length - 1];
    }

    /** True when one path lies on or under the other, so a change at one touches the other. */
    public boolean overlaps(e_2 other) {
        int n = Math.min(keys.length, other.keys.length);
        return Arrays.equals(Arrays.copyOf(keys, n), Arrays.copyOf(other.keys, n));
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
