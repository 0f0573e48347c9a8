// Stands in for androidx.concurrent SettableFuture (R8 name Y0.k_2); only library internals reach it.
package Y0;

public final class k_2 extends i {
    public void j(Object value) {
    }

    public void k(Throwable failure) {
    }
}
