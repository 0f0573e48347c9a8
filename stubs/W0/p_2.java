// Stands in for androidx.work.impl.model.WorkSpec (R8 name W0.p_2): the worker class and its constraints.
package W0;

public final class p_2 {
    public final Class workerClass;
    public N0.d_2 j;

    public p_2(Class workerClass) {
        this.workerClass = workerClass;
    }
}
