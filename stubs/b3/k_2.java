// Stands in for the Play services Tasks whenAll listener (R8 name b3.k_2); only library internals reach it.
package b3;

public final class k_2 {
    public k_2(int count, o_2 task) {
    }
}
