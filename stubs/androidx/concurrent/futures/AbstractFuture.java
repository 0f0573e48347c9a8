// Stands in for androidx.concurrent AbstractFuture; only library internals reach it.
package androidx.concurrent.futures;

public class AbstractFuture {
}
