// Stand-in for Firebase Realtime Database's Node as the write records hold it
package app.snapshot;

public class Node {
    /**
     * Always null in this stub; Firebase nodes that hold data return it.
     */
    public Object getValue(boolean exportFormat) {
        return null;
    }
}
