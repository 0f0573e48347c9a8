// Stand-in for Firebase Realtime Database's connection lifecycle listener
package app.lifecycle;

import app.connection.PersistentConnection;

public class ConnectionLifecycleListener {
    public ConnectionLifecycleListener(PersistentConnection connection) {
    }
}
