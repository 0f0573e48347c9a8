// Stands in for androidx.work.Operation.State.FAILURE (R8 name N0.v_2); only library internals reach it.
package N0;

public final class v_2 extends F5.b_2 {
    public Throwable d;
}
