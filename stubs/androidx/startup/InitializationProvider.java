// Stands in for androidx.startup.InitializationProvider: creates the WorkManager instance (WorkManagerImpl) when the app starts.
package androidx.startup;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.work.impl.WorkManagerImpl;

public final class InitializationProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        synchronized (WorkManagerImpl.LOCK) {
            WorkManagerImpl.defaultInstance = new WorkManagerImpl(getContext());
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Gives null here, where androidx.startup throws IllegalStateException.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
