// Stands in for androidx.concurrent AbstractFuture (R8 name Y0.i); only library internals reach it.
package Y0;

public class i {
}
