// Stands in for androidx.sqlite.db.SupportSQLiteDatabase (renamed copy); only library internals reach it.
package app.sqlite;

public interface SqliteDatabase {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();
}
