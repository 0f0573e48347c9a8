// Stands in for RecyclerView's OrientationHelper (R8-renamed copy; library internal).
package helper;

import android.graphics.Rect;
import android.view.View;

import recycler.LayoutManager;

/**
 * Unlike RecyclerView's OrientationHelper, this has no factory methods, getTotalSpaceChange or
 * onLayoutComplete.
 */
public abstract class OrientationHelper {
    public final LayoutManager layoutManager;
    public final Rect tmpRect = new Rect();

    protected OrientationHelper(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getEnd();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getModeInOther();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getTransformedEndWithDecoration(View view);

    public abstract int getTransformedStartWithDecoration(View view);

    public abstract void offsetChildren(int offset);
}
