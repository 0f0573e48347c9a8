// Stands in for androidx.work.WorkerParameters.
package androidx.work;

public final class WorkerParameters {
}
