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
import com.google.firebase.database.core.Path;
import store.DataSource;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

public class Repo {
    public final Clock clock = new Clock();
    public Node root = Node.EMPTY;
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
    public synchronized void setValue(Path path, Object value) {
        root = root.with(path.keys, 0, Node.of(value));
        for (Object[] entry : listeners) {
            if (path.overlaps((Path) entry[0])) {
                deliver((Path) entry[0], (ValueEventListener) entry[1]);
            }
        }
    }

    public synchronized void addListener(Path path, ValueEventListener listener) {
        listeners.add(new Object[] {path, listener});
        deliver(path, listener);
    }

    /** Posts the current value at path to listener on the main thread, as Firebase does. */
    public synchronized void deliver(Path path, ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(new DataSource(this, path), 19, IndexedNode.i(root.z(path)));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    public void updateInfo(Object key, Object value) {
    }
}
