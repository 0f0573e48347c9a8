// Stand-in for a Room migration (library internal).
package z0;

public class a_2 {
    public int a, b;
}
