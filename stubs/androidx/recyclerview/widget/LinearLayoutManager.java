// Stands in for androidx LinearLayoutManager: the list shows its rows in one column.
package androidx.recyclerview.widget;

import recycler.LayoutManager;

public class LinearLayoutManager extends LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
