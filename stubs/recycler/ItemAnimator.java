// Stands in for RecyclerView.ItemAnimator (R8-renamed copy; library internal).
package recycler;

import java.util.ArrayList;

public class ItemAnimator extends app.recycler.ItemAnimator {
    public final ArrayList pendingAdditions = new ArrayList<>();
    public final ArrayList pendingRemovals = new ArrayList<>();

    public void resetAnimation(ViewHolder holder) {
    }

    /**
     * Always false, so no move is ever queued. RecyclerView's default animator queues a move and
     * returns true when the position changed.
     */
    public boolean animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        return false;
    }
}
