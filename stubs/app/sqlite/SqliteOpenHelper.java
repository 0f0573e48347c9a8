// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper (renamed copy); only library internals reach it.
package app.sqlite;

public interface SqliteOpenHelper {
    SqliteDatabase getWritableDatabase();
}
