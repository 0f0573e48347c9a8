/*
 * Mutable pair of ints. BatteryEstimator writes hours to left and minutes to top, while setFrom
 * copies an ItemHolder view's left and top edges.
 */
package app.battery;

import android.view.View;

import app.widget.ItemHolder;

public final class TimeBucket {
    public int left;
    public int top;

    public TimeBucket() {
    }

    public TimeBucket(int left, int top) {
        this.left = left;
        this.top = top;
    }

    public void setFrom(ItemHolder holder) {
        View view = holder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }
}
