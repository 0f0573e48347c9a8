// Stand-in for the Room query (library internal).
package y0;

public class i {

    public static i c(String sql, int argCount) {
        return new i();
    }

    public void i(int index) {
    }

    public void o(String value, int index) {
    }

    public void e() {
    }
}
