// Stands in for androidx.concurrent AbstractFuture.Waiter; only library internals reach it.
package androidx.concurrent.futures;

public final class AbstractFutureWaiter {
}
