// Stand-in for Firebase Realtime Database's CompoundWrite
package app.database;

public class CompoundWrite {
    public Object toValue() {
        return null;
    }
}
