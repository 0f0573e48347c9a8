/*
 * Snaps a RecyclerView so that the child nearest the center of its padded area ends up centered.
 * snapToTargetExistingView prefers the vertical axis and finds the center child with
 * findCenterView. It gets the per-axis offset from distanceToCenter and smooth-scrolls by it. One
 * AxisHelper per axis is cached and rebuilt whenever the layout manager changes. Nothing happens
 * until recyclerView and its layout manager are set.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import helper.OrientationHelper;

public final class PagerSnapper extends SnapHelper {
	public AxisHelper horizontalHelper;
	public RecyclerView recyclerView;
	public final SnapScrollListener scrollListener = new SnapScrollListener(this);
	public AxisHelper verticalHelper;

	// Offset of the child's center from the center of the padded container.
	public static int distanceToCenter(View view, OrientationHelper orientationHelper) {
		int distance = orientationHelper.getDecoratedStart(view);
		int decoratedMeasurement = orientationHelper.getDecoratedMeasurement(view) / 2;
		int containerCenter = orientationHelper.getStartAfterPadding();
		// Start 100 and size 200 put the child's center at 200; padding 0 and space 300 put the
		// container center at 150, so the result is 50.
		return distance + decoratedMeasurement - (containerCenter + orientationHelper.getTotalSpace() / 2);
	}

	public static View findCenterView(LayoutManager layoutManager, OrientationHelper orientationHelper) {
		int childCount = layoutManager.getChildCount();
		View closestChild = null;
		// With no children there is nothing to center on, so the caller gets null and does not
		// scroll.
		if (childCount == 0) {
			return null;
		}
		int containerCenter = orientationHelper.getStartAfterPadding() + (orientationHelper.getTotalSpace() / 2);
		// Starting at MAX_VALUE lets the first child win; because the test is strict, a tie keeps
		// the earlier child.
		int absDistance = Integer.MAX_VALUE;
		for (int i = 0; i < childCount; i++) {
			View child = layoutManager.getChildAt(i);
			int distance = orientationHelper.getDecoratedStart(child);
			int measurement = orientationHelper.getDecoratedMeasurement(child);
			int diff = Math.abs((measurement / 2) + distance - containerCenter);
			if (diff < absDistance) {
				absDistance = diff;
				closestChild = child;
			}
		}
		return closestChild;
	}

	public final int[] calculateDistanceToFinalSnap(LayoutManager layoutManager, View view) {
		int[] out = new int[2];
		// An axis that cannot scroll gets 0, so the scroll only moves along scrollable axes.
		if (layoutManager.canScrollHorizontally()) {
			OrientationHelper mHorizontalHelper = getHorizontalHelper(layoutManager);
			int distanceToCenter = distanceToCenter(view, mHorizontalHelper);
			out[0] = distanceToCenter;
		} else {
			out[0] = 0;
		}
		if (layoutManager.canScrollVertically()) {
			OrientationHelper mVerticalHelper = getVerticalHelper(layoutManager);
			int distanceToCenter = distanceToCenter(view, mVerticalHelper);
			out[1] = distanceToCenter;
		} else {
			out[1] = 0;
		}
		return out;
	}

	public final OrientationHelper getHorizontalHelper(LayoutManager layoutManager) {
		AxisHelper axisHelper = this.horizontalHelper;
		// Reuses the cached helper only while it wraps this same layout manager.
		if (axisHelper == null || axisHelper.layoutManager != layoutManager) {
			this.horizontalHelper = new AxisHelper(layoutManager, 0);
		}
		return this.horizontalHelper;
	}

	public final OrientationHelper getVerticalHelper(LayoutManager layoutManager) {
		AxisHelper axisHelper = this.verticalHelper;
		if (axisHelper == null || axisHelper.layoutManager != layoutManager) {
			this.verticalHelper = new AxisHelper(layoutManager, 1);
		}
		return this.verticalHelper;
	}

	public final void snapToTargetExistingView() {
		if (this.recyclerView == null) {
			return;
		}
		LayoutManager layoutManager = this.recyclerView.getLayoutManager();
		if (layoutManager == null) {
			return;
		}
		View view;
		OrientationHelper orientationHelper;
		// Vertical is checked first, so a manager that scrolls both ways centers along the
		// vertical axis.
		if (layoutManager.canScrollVertically()) {
			orientationHelper = getVerticalHelper(layoutManager);
			view = findCenterView(layoutManager, orientationHelper);
		} else if (layoutManager.canScrollHorizontally()) {
			orientationHelper = getHorizontalHelper(layoutManager);
			view = findCenterView(layoutManager, orientationHelper);
		} else {
			view = null;
		}
		if (view == null) {
			return;
		}
		int[] out = calculateDistanceToFinalSnap(layoutManager, view);
		int out0 = out[0];
		int out1 = out[1];
		// An already centered child gives {0, 0}, and no scroll is started.
		if (out0 != 0 || out1 != 0) {
			this.recyclerView.smoothScrollBy(out0, out1, false);
		}
	}

}
