// Stands in for androidx.work.OneTimeWorkRequest.Builder (R8 name A1.c_2).
package A1;

import W0.p_2;

public final class c_2 {
    public final Object x;

    public c_2(Class workerClass) {
        this.x = new p_2(workerClass);
    }

    public p_2 j() {
        return (p_2) x;
    }
}
