// Stands in for androidx.sqlite.db.SupportSQLiteStatement (renamed copy); only library internals reach it.
package app.sqlite;

public interface SqliteStatement {
    void execute();
}
