// Stand-in for Room's SimpleSQLiteQuery
package app.query;

public class SimpleQuery {
    public final String sql;

    public SimpleQuery(String sql) {
        this.sql = sql;
    }
}
