// Stands in for the Play services whenAllSuccess continuation (R8 name A1.e_2 in AppHelper); only library internals reach it.
package A1;

public final class e_2 {
    public e_2(Object tasks, int kind) {
    }
}
