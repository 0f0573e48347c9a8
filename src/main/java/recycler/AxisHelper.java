/*
 * Implements OrientationHelper's axis queries over the layoutManager handed to the superclass,
 * switching every method on mode. Decorated start and end positions include decoration insets and
 * margins. Decorated measurements add margins to the layout manager's decorated measured sizes.
 * The "InOther" methods answer for the cross axis. Container sizes come from the layout manager's
 * current width, height and padding, so each call reflects the latest layout.
 */
package recycler;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import helper.OrientationHelper;

// Mode 0 measures along the horizontal axis, any other mode along the vertical one.
public final class AxisHelper extends OrientationHelper {
	/**
	 * Fixed at construction; PagerSnapper builds a new helper when the layout manager changes
	 * rather than reusing one.
	 */
	public final int mode;

	/**
	 * Callers pass 0 for horizontal, and PagerSnapper passes 1 for vertical.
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
			layoutManager.getClass();
			// Right edge plus decoration inset plus margin: right 200, inset 4 and margin 8 give
			// 212.
			return child.getRight() + ((LayoutParams) child.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
		}
		default: {
			ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
			layoutManager.getClass();
			return child.getBottom() + ((LayoutParams) child.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
		}
		}
	}

	@Override
	public final int getDecoratedMeasurement(View child) {
		switch (mode) {
		case 0: {
			ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
			layoutManager.getClass();
			// Decorated width plus both margins: 100 + 8 + 8 = 116.
			int width = LayoutManager.getDecoratedMeasuredWidth(child);
			return width + layoutParams.leftMargin + layoutParams.rightMargin;
		}
		default: {
			ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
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
			layoutManager.getClass();
			int height = LayoutManager.getDecoratedMeasuredHeight(view);
			return height + layoutParams.topMargin + layoutParams.bottomMargin;
		}
		default: {
			ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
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
			layoutManager.getClass();
			// Mirrors getDecoratedEnd: left 20 minus inset 4 minus margin 8 gives 8.
			return view.getLeft() - ((LayoutParams) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
		}
		default: {
			ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
			layoutManager.getClass();
			return view.getTop() - ((LayoutParams) view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
		}
		}
	}

	@Override
	public final int getEnd() {
		switch (mode) {
		case 0:
			// The full size, padding included.
			return layoutManager.width;

		default:
			return layoutManager.height;
		}
	}

	@Override
	public final int getEndAfterPadding() {
		switch (mode) {
		case 0: {
			int i = layoutManager.width;
			int endPadding = layoutManager.getPaddingRight();
			// Width 500 with right padding 16 gives 484.
			return i - endPadding;
		}
		default: {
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
			return layoutManager.getPaddingRight();
		default:
			return layoutManager.getPaddingBottom();
		}
	}

	@Override
	public final int getMode() {
		switch (mode) {
		case 0:
			// Returns the layout manager's measure-spec mode for this axis; getModeInOther returns
			// the cross axis's mode.
			return layoutManager.widthMode;
		default:
			return layoutManager.heightMode;
		}
	}

	@Override
	public final int getModeInOther() {
		switch (mode) {
		case 0:
			return layoutManager.heightMode;
		default:
			return layoutManager.widthMode;
		}
	}

	@Override
	public final int getStartAfterPadding() {
		switch (mode) {
		case 0:
			return layoutManager.getPaddingLeft();
		default:
			return layoutManager.getPaddingTop();
		}
	}

	@Override
	public final int getTotalSpace() {
		switch (mode) {
		case 0: {
			int i = layoutManager.width;
			int startPadding = layoutManager.getPaddingLeft();
			int endPadding = layoutManager.getPaddingRight();
			// Width 500 with padding 16 on both sides leaves 468.
			return i - startPadding - endPadding;
		}
		default: {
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
			// tmpRect is a shared scratch rectangle overwritten by each call, so the value is read
			// out immediately.
			Rect rect = tmpRect;
			layoutManager.getDecoratedBoundsWithMargins(rect, view);
			return rect.right;
		}
		default: {
			Rect rect = tmpRect;
			layoutManager.getDecoratedBoundsWithMargins(rect, view);
			return rect.bottom;
		}
		}
	}

	@Override
	public final int getTransformedStartWithDecoration(View view) {
		switch (mode) {
		case 0: {
			Rect rect = tmpRect;
			layoutManager.getDecoratedBoundsWithMargins(rect, view);
			return rect.left;
		}
		default: {
			Rect rect = tmpRect;
			layoutManager.getDecoratedBoundsWithMargins(rect, view);
			return rect.top;
		}
		}
	}

	@Override
	public final void offsetChildren(int offset) {
		switch (mode) {
		case 0:
			// Shifts every child along this axis by offset pixels.
			layoutManager.offsetChildrenHorizontal(offset);
			return;

		default:
			layoutManager.offsetChildrenVertical(offset);
			return;
		}
	}
}
