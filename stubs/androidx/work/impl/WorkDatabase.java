// Stands in for androidx.work.impl.WorkDatabase (Room); only library internals reach it.
package androidx.work.impl;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.room.RoomDatabase;

public abstract class WorkDatabase extends RoomDatabase {
    public void assertNotSuspendingTransaction() {
    }

    @Override
    public Cursor query(Object query, CancellationSignal signal) {
        // Returns null, where Room would return the query's cursor.
        return null;
    }
}
