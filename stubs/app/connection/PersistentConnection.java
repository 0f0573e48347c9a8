// Stand-in for Firebase Realtime Database's PersistentConnection
package app.connection;

import app.database.Repo;
import app.info.HostInfo;
import app.support.ConnectionContext;

public class PersistentConnection {
    public Object inactivityTimer;
    public long lastWriteTime;

    public PersistentConnection(ConnectionContext context, HostInfo hostInfo, Repo delegate) {
    }

    public boolean isIdle() {
        // Always idle here, where Firebase checks for active listens and unsent writes.
        return true;
    }

    public void interrupt(String reason) {
    }

    public void doIdleCheck() {
    }

    public void initialize() {
    }

    public void putInternal(String action, Object path, Object data, String hash, Object onComplete) {
    }
}
