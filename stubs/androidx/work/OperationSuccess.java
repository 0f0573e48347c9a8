// Stands in for androidx.work.Operation.State.SUCCESS; only library internals reach it.
package androidx.work;

public final class OperationSuccess extends F5.b_2 {
}
