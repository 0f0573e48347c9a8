// Stands in for androidx.appcompat.view.ActionMode.Callback: d = onActionItemClicked, f = onPrepareActionMode, p = onDestroyActionMode.
package l;

import android.view.MenuItem;

public interface a_2 {
    boolean d(b_2 mode, MenuItem item);

    boolean f(b_2 mode, m.l_2 menu);

    void p(b_2 mode);
}
