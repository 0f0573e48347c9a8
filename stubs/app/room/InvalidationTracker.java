// Stands in for androidx.room.InvalidationTracker (renamed copy); only library internals reach it.
package app.room;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.sqlite.SqliteStatement;

public class InvalidationTracker {
    public RoomDatabase database;
    public SqliteStatement cleanupStatement;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean();
    public final ArrayList observerMap = new ArrayList();

    /**
     * Always false here, whereas Room answers true once the database is open.
     */
    public boolean ensureInitialized() {
        return false;
    }
}
