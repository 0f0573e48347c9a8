// Stand-in for the Room query (library internal).
package androidx.room;

public class RoomSQLiteQuery {

    public static RoomSQLiteQuery c(String sql, int argCount) {
        return new RoomSQLiteQuery();
    }

    public void i(int index) {
    }

    public void o(String value, int index) {
    }

    public void e() {
    }
}
