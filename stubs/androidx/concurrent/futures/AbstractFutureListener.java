// Stands in for androidx.concurrent AbstractFuture.Listener; only library internals reach it.
package androidx.concurrent.futures;

public final class AbstractFutureListener {
}
