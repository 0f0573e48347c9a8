// Stand-in for Room's SimpleSQLiteQuery
package app.query;

public class SimpleQuery {
    public SimpleQuery(String sql) {
    }
}
