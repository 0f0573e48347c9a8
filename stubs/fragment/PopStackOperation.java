// Stands in for androidx FragmentManager.PopBackStackState (pops the back stack down to an id).
package fragment;

public class PopStackOperation implements Runnable {
    public final FragmentStackManager manager;
    public final int id;

    public PopStackOperation(FragmentStackManager manager, int id) {
        this.manager = manager;
        this.id = id;
    }

    /** No transaction here is put on a back stack, so there is nothing to pop. */
    @Override
    public void run() {
    }
}
