// Stand-in for Firebase Realtime Database's event target
package app.database;

public class EventTarget {
    public Object executor;
}
