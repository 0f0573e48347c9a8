// Stands in for androidx.work.Operation.State.SUCCESS (R8 name N0.x_2); only library internals reach it.
package N0;

public final class x_2 extends F5.b_2 {
}
