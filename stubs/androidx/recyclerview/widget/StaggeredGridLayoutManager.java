// Stands in for androidx StaggeredGridLayoutManager (library internal).
package androidx.recyclerview.widget;

import recycler.LayoutManager;

public class StaggeredGridLayoutManager extends LayoutManager {
    public void C0() {
    }
}
