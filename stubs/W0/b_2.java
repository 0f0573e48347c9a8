// Stand-in for the WorkManager dependency insertion adapter (library internal).
package W0;

public class b_2 {

    public b_2(Object database, int kind) {
    }
}
