// Stands in for androidx.work.Operation.State.FAILURE; only library internals reach it.
package androidx.work;

public final class OperationFailure extends F5.b_2 {
    public Throwable d;
}
