// Stands in for androidx.work.Operation; only library internals reach it.
package androidx.work;

public interface Operation {
    F5.b_2 g = null;
}
