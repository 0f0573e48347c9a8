// Stand-in for Firebase Realtime Database's Repo: holds the tree and its value listeners
package app.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.callback.SparseSnapshotTree;
import app.connection.PersistentConnection;
import app.debug.LogWrapper;
import app.holder.SnapshotHolder;
import app.tree.Tree;
import o4.e_2;
import store.DataSource;
import w4.m_2;
import w4.s_2;

public class Repo {
    public final Clock clock = new Clock();
    public s_2 root = s_2.EMPTY;
    final ArrayList<Object[]> listeners = new ArrayList<>();
    public RepoInfo repoInfo;
    public DatabaseContext context;
    public PersistentConnection connection;
    public SnapshotHolder infoData;
    public SparseSnapshotTree onDisconnect;
    public Tree transactionQueueTree;
    public SyncTree infoSyncTree;
    public SyncTree serverSyncTree;
    public Clock serverClock;
    public long nextWriteId;
    public LogWrapper operationLogger;

    /** Writes value (null removes) at path; every listener whose path overlaps it hears the change. */
    public synchronized void setValue(e_2 path, Object value) {
        root = root.with(path.keys, 0, s_2.of(value));
        // Every overlapping listener hears each write, even when its value is unchanged, where
        // Firebase raises value events only on a real change.
        for (Object[] entry : listeners) {
            if (path.overlaps((e_2) entry[0])) {
                deliver((e_2) entry[0], (j4.j) entry[1]);
            }
        }
    }

    public synchronized void addListener(e_2 path, j4.j listener) {
        listeners.add(new Object[] {path, listener});
        deliver(path, listener);
    }

    /** Posts the current value at path to listener on the main thread, as Firebase does. */
    public synchronized void deliver(e_2 path, j4.j listener) {
        W0.e_2 snapshot = new W0.e_2(new DataSource(this, path), 19, m_2.i(root.z(path)));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    public void updateInfo(Object key, Object value) {
    }
}
