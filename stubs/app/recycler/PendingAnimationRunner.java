// Stands in for DefaultItemAnimator's pending-batch runner (library internal).
package app.recycler;

import java.util.ArrayList;

public final class PendingAnimationRunner implements Runnable {
    public PendingAnimationRunner(DefaultItemAnimator animator, ArrayList batch, int kind) {
    }

    /**
     * This run does nothing; DefaultItemAnimator's runners animate the pending batch.
     */
    @Override
    public void run() {
    }
}
