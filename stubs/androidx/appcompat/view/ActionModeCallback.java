// Stands in for ActionMode.Callback: d = onActionItemClicked, f = onPrepareActionMode, p = onDestroyActionMode.
package androidx.appcompat.view;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public interface ActionModeCallback {
    boolean d(ActionMode mode, MenuItem item);

    boolean f(ActionMode mode, MenuBuilder menu);

    void p(ActionMode mode);
}
