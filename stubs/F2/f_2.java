// Stand-in for the app set ID client options (library internal).
package F2;

public class f_2 {
    public static f_2 b;
}
