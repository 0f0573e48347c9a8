// Stands in for androidx.concurrent AbstractFuture.Waiter (R8 name Y0.h_2); only library internals reach it.
package Y0;

public final class h_2 {
}
