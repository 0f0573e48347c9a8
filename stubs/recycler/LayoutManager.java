// Stands in for RecyclerView.LayoutManager (R8-renamed copy); the list lays its rows out itself.
package recycler;

import android.graphics.Rect;
import android.view.View;

public class LayoutManager {
    public int width;
    public int height;
    public int widthMode;
    public int heightMode;

    public static int getDecoratedMeasuredWidth(View child) {
        return child.getMeasuredWidth();
    }

    public static int getDecoratedMeasuredHeight(View child) {
        return child.getMeasuredHeight();
    }

    public int getPaddingLeft() {
        return 0;
    }

    public int getPaddingTop() {
        return 0;
    }

    public int getPaddingRight() {
        return 0;
    }

    public int getPaddingBottom() {
        return 0;
    }

    public void getDecoratedBoundsWithMargins(Rect out, View child) {
    }

    public void offsetChildrenHorizontal(int dx) {
    }

    public void offsetChildrenVertical(int dy) {
    }

    /**
     * Always zero, getChildAt gives null and padding is zero. RecyclerView reports its attached
     * children and the list's padding.
     */
    public int getChildCount() {
        return 0;
    }

    public View getChildAt(int index) {
        return null;
    }

    public boolean canScrollHorizontally() {
        return false;
    }

    public boolean canScrollVertically() {
        return false;
    }
}
