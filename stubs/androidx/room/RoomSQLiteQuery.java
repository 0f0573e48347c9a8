// Stand-in for the Room query (library internal).
package androidx.room;

public class RoomSQLiteQuery {

    /**
     * Ignores sql and argCount and stores no bindings, unlike Room, which keeps the query text and
     * every bound value.
     */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery();
    }

    public void bindNull(int index) {
    }

    public void bindString(String value, int index) {
    }

    public void release() {
    }
}
