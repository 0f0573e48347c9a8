// Stands in for androidx.work.impl.model.WorkSpec: the worker class and its constraints.
package androidx.work.impl.model;

import androidx.work.Constraints;

public final class WorkSpec {
    public final Class workerClass;
    public Constraints constraints;

    public WorkSpec(Class workerClass) {
        this.workerClass = workerClass;
    }
}
