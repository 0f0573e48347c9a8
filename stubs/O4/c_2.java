// Stands in for an R8-merged Play services continuation; only library internals reach it.
package O4;

public final class c_2 {
    public c_2(Object owner, int kind) {
    }
}
