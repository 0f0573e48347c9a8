// Stands in for androidx.fragment.app.BackStackRecord, a FragmentTransaction.
package fragments;

import java.util.ArrayList;

import fragment.Fragment;
import fragment.FragmentStackManager;

/**
 * Operations as in androidx: 1 add, 2 replace (removes what the container holds first), 3 remove.
 * They run in order when the transaction is committed.
 */
public class ContainerTransaction implements Runnable {
    public final FragmentStackManager manager;
    public final ArrayList ops = new ArrayList();

    public ContainerTransaction(FragmentStackManager manager) {
        this.manager = manager;
    }

    public ContainerTransaction addOperation(int containerId, Fragment fragment, String tag, int command) {
        ops.add(new Object[]{command, containerId, fragment, tag});
        return this;
    }

    public ContainerTransaction add(int containerId, Fragment fragment, String tag) {
        return addOperation(containerId, fragment, tag, 1);
    }

    public ContainerTransaction replace(int containerId, Fragment fragment, String tag) {
        return addOperation(containerId, fragment, tag, 2);
    }

    public ContainerTransaction remove(Fragment fragment) {
        return addOperation(0, fragment, null, 3);
    }

    /**
     * Nothing is returned, and committing again runs the operations again. androidx returns the
     * back stack id and throws on a second commit.
     */
    public void commit(boolean allowStateLoss) {
        manager.enqueueAction(this, allowStateLoss);
    }

    public void commit() {
        commit(false);
    }

    @Override
    public void run() {
        for (int i = 0; i < ops.size(); i++) {
            Object[] op = (Object[]) ops.get(i);
            int command = (Integer) op[0];
            int id = (Integer) op[1];
            Fragment fragment = (Fragment) op[2];
            if (command == 2) {
                for (Object old : new ArrayList(manager.added)) {
                    if (((Fragment) old).containerId == id && old != fragment) {
                        manager.remove((Fragment) old);
                    }
                }
            }
            if (command == 3) {
                manager.remove(fragment);
            } else if (!manager.added.contains(fragment)) {
                manager.add(fragment, id == 0 ? null : manager.findContainer(id), id, (String) op[3]);
            }
        }
    }
}
