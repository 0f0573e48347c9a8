// Stands in for an R8-merged class (A1.e_2): the job dispatcher's validator (kind 2) and the purchase listener holder (kind 0).
package tasks;

public final class TaskMapper {
    public final int kind;
    public Object w;
    public Object cache;

    public TaskMapper(int kind, boolean unused) {
        this.kind = kind;
    }

    public TaskMapper(dispatch.JobDriver driver, int kind) {
        this.kind = kind;
        this.w = driver;
    }
}
