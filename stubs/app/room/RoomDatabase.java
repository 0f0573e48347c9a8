// Stands in for androidx.room.RoomDatabase (renamed copy); only library internals reach it.
package app.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.sqlite.SqliteOpenHelper;

public abstract class RoomDatabase {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();

    /**
     * Returns null here, where Room returns the cursor for the query.
     */
    public Cursor query(Object query, CancellationSignal signal) {
        return null;
    }

    public SqliteOpenHelper getOpenHelper() {
        return null;
    }
}
