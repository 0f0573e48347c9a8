package recycler;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import helper.OrientationHelper;

// Mode 0 measures along the horizontal axis, any other mode along the vertical one.
public final class AxisHelper extends OrientationHelper {
	public final int mode;

	/**
	 * Callers pass 0 for horizontal, and PagerSnapper passes 1 for vertical. Every method casts
	 * the base class's layout manager back to LayoutManager.
	 */
	public AxisHelper(LayoutManager layoutManager, int mode) {
		super(layoutManager);
		this.mode = mode;
	}

	@Override
	public final int getDecoratedEnd(View child) {
		switch (mode) {
		case 0: {
			ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
			LayoutManager layoutManager = (LayoutManager) this.layoutManager;
			// getClass() fails fast with NullPointerException when no layout manager is set.
			layoutManager.getClass();
			// Outer end edge is the child's right, plus its decoration inset, plus its margin. For
			// example, 100 + 4 + 8 = 112.
			int right = child.getRight() + ((LayoutParams) child.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
			return right;
		}
		default: {
			ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
			LayoutManager layoutManager = (LayoutManager) this.layoutManager;
			layoutManager.getClass();
			int bottom = child.getBottom() + ((LayoutParams) child.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
			return bottom;
		}
		}
	}

	@Override
	public final int getDecoratedMeasurement(View child) {
		switch (mode) {
		case 0: {
			ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
			LayoutManager layoutManager = (LayoutManager) this.layoutManager;
			layoutManager.getClass();
			int width = LayoutManager.getDecoratedMeasuredWidth(child);
			// Margins are added on top of the decorated width. For example, 80 + 5 + 5 = 90.
			return width + layoutParams.leftMargin + layoutParams.rightMargin;
		}
		default: {
			ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
			LayoutManager layoutManager = (LayoutManager) this.layoutManager;
			layoutManager.getClass();
			int height = LayoutManager.getDecoratedMeasuredHeight(child);
			return height + layoutParams.topMargin + layoutParams.bottomMargin;
		}
		}
	}

	@Override
	public final int getDecoratedMeasurementInOther(View view) {
		switch (mode) {
		case 0: {
			ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
			LayoutManager layoutManager = (LayoutManager) this.layoutManager;
			layoutManager.getClass();
			int height = LayoutManager.getDecoratedMeasuredHeight(view);
			return height + layoutParams.topMargin + layoutParams.bottomMargin;
		}
		default: {
			ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
			LayoutManager layoutManager = (LayoutManager) this.layoutManager;
			layoutManager.getClass();
			int width = LayoutManager.getDecoratedMeasuredWidth(view);
			return width + layoutParams.leftMargin + layoutParams.rightMargin;
		}
		}
	}

	@Override
	public final int getDecoratedStart(View view) {
		switch (mode) {
		case 0: {
			ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
			LayoutManager layoutManager = (LayoutManager) this.layoutManager;
			layoutManager.getClass();
			// Mirror of getDecoratedEnd. For example, left 20 - inset 4 - margin 6 = 10.
			int left = view.getLeft() - ((LayoutParams) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
			return left;
		}
		default: {
			ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
			LayoutManager layoutManager = (LayoutManager) this.layoutManager;
			layoutManager.getClass();
			int top = view.getTop() - ((LayoutParams) view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
			return top;
		}
		}
	}

	@Override
	public final int getEnd() {
		switch (mode) {
		case 0:
			// Full size with padding included; getEndAfterPadding subtracts it.
			return ((LayoutManager) layoutManager).width;

		default:
			return ((LayoutManager) layoutManager).height;
		}
	}

	@Override
	public final int getEndAfterPadding() {
		switch (mode) {
		case 0: {
			LayoutManager layoutManager = (LayoutManager) this.layoutManager;
			int i = layoutManager.width;
			int endPadding = layoutManager.getPaddingRight();
			// For example, width 1080 with right padding 40 gives 1040.
			return i - endPadding;
		}
		default: {
			LayoutManager layoutManager = (LayoutManager) this.layoutManager;
			int i = layoutManager.height;
			int endPadding = layoutManager.getPaddingBottom();
			return i - endPadding;
		}
		}
	}

	@Override
	public final int getEndPadding() {
		switch (mode) {
		case 0:
			return ((LayoutManager) layoutManager).getPaddingRight();
		default:
			return ((LayoutManager) layoutManager).getPaddingBottom();
		}
	}

	@Override
	public final int getMode() {
		switch (mode) {
		case 0:
			// Measure-spec mode of the scrolling axis; getModeInOther returns the cross axis.
			return ((LayoutManager) layoutManager).widthMode;
		default:
			return ((LayoutManager) layoutManager).heightMode;
		}
	}

	@Override
	public final int getModeInOther() {
		switch (mode) {
		case 0:
			return ((LayoutManager) layoutManager).heightMode;
		default:
			return ((LayoutManager) layoutManager).widthMode;
		}
	}

	@Override
	public final int getStartAfterPadding() {
		switch (mode) {
		case 0:
			return ((LayoutManager) layoutManager).getPaddingLeft();
		default:
			return ((LayoutManager) layoutManager).getPaddingTop();
		}
	}

	@Override
	public final int getTotalSpace() {
		switch (mode) {
		case 0: {
			LayoutManager layoutManager = (LayoutManager) this.layoutManager;
			int i = layoutManager.width;
			int startPadding = layoutManager.getPaddingLeft();
			int endPadding = layoutManager.getPaddingRight();
			// Not clamped, so padding larger than the size gives a negative result. For example,
			// 1080 - 40 - 40 = 1000.
			return i - startPadding - endPadding;
		}
		default: {
			LayoutManager layoutManager = (LayoutManager) this.layoutManager;
			int i = layoutManager.height;
			int startPadding = layoutManager.getPaddingTop();
			int endPadding = layoutManager.getPaddingBottom();
			return i - startPadding - endPadding;
		}
		}
	}

	@Override
	public final int getTransformedEndWithDecoration(View view) {
		switch (mode) {
		case 0: {
			LayoutManager layoutManager = (LayoutManager) this.layoutManager;
			// tmpRect is shared by every call, so the value is read out before the next call
			// overwrites it.
			Rect rect = (Rect) tmpRect;
			layoutManager.getDecoratedBoundsWithMargins(rect, view);
			int right = rect.right;
			return right;
		}
		default: {
			LayoutManager layoutManager = (LayoutManager) this.layoutManager;
			Rect rect = (Rect) tmpRect;
			layoutManager.getDecoratedBoundsWithMargins(rect, view);
			int bottom = rect.bottom;
			return bottom;
		}
		}
	}

	@Override
	public final int getTransformedStartWithDecoration(View view) {
		switch (mode) {
		case 0: {
			LayoutManager layoutManager = (LayoutManager) this.layoutManager;
			Rect rect = (Rect) tmpRect;
			layoutManager.getDecoratedBoundsWithMargins(rect, view);
			int left = rect.left;
			return left;
		}
		default: {
			LayoutManager layoutManager = (LayoutManager) this.layoutManager;
			Rect rect = (Rect) tmpRect;
			layoutManager.getDecoratedBoundsWithMargins(rect, view);
			int top = rect.top;
			return top;
		}
		}
	}

	@Override
	public final void offsetChildren(int offset) {
		switch (mode) {
		case 0:
			((LayoutManager) layoutManager).offsetChildrenHorizontal(offset);
			return;

		default:
			((LayoutManager) layoutManager).offsetChildrenVertical(offset);
			return;
		}
	}
}
