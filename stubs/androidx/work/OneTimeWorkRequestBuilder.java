// Stands in for androidx.work.OneTimeWorkRequest.Builder.
package androidx.work;

import androidx.work.impl.model.WorkSpec;

public final class OneTimeWorkRequestBuilder {
    public final Object x;

    public OneTimeWorkRequestBuilder(Class workerClass) {
        this.x = new WorkSpec(workerClass);
    }

    public WorkSpec j() {
        return (WorkSpec) x;
    }
}
