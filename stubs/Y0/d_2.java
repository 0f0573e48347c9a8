// Stands in for androidx.concurrent AbstractFuture.Listener (R8 name Y0.d_2); only library internals reach it.
package Y0;

public final class d_2 {
}
