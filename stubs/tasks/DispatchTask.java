// Stands in for an R8-merged measurement runnable (kind 18 notifies triggers); only library internals reach it.
package tasks;

public final class DispatchTask implements Runnable {
    public final int kind;
    public Object target;

    public DispatchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
