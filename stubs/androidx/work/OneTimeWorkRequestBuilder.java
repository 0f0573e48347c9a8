// Stands in for androidx.work.OneTimeWorkRequest.Builder.
package androidx.work;

import androidx.work.impl.model.WorkSpec;

public final class OneTimeWorkRequestBuilder {
    public final Object workSpec;

    public OneTimeWorkRequestBuilder(Class workerClass) {
        this.workSpec = new WorkSpec(workerClass);
    }

    /**
     * Returns the bare WorkSpec, not a OneTimeWorkRequest.
     */
    public WorkSpec build() {
        return (WorkSpec) workSpec;
    }
}
