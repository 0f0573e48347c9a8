// Stands in for androidx.concurrent SettableFuture; only library internals reach it.
package androidx.concurrent.futures;

public final class SettableFuture extends AbstractFuture {
    /**
     * Stores nothing, unlike androidx, which completes the future.
     */
    public void set(Object value) {
    }

    public void setException(Throwable failure) {
    }
}
