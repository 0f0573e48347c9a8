// Stand-in for Firebase Realtime Database's Path: the child keys from the root
package com.google.firebase.database.core;

import java.util.Arrays;

import keys.ChildKey;

public class Path {
    public final String[] keys;

    public Path(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        keys = trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    Path(String[] keys) {
        this.keys = keys;
    }

    public Path child(ChildKey key) {
        return child(key.v);
    }

    public Path child(String path) {
        String[] more = new Path(path).keys;
        String[] all = Arrays.copyOf(keys, keys.length + more.length);
        System.arraycopy(more, 0, all, keys.length, more.length);
        return new Path(all);
    }

    public boolean isEmpty() {
        return keys.length == 0;
    }

    public String getBack() {
        return keys.length == 0 ? null : keys[keys.length - 1];
    }

    /** True when one path lies on or under the other, so a change at one touches the other. */
    public boolean overlaps(Path other) {
        int n = Math.min(keys.length, other.keys.length);
        return Arrays.equals(Arrays.copyOf(keys, n), Arrays.copyOf(other.keys, n));
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
