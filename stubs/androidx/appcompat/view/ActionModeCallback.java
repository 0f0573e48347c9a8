// Stands in for androidx.appcompat.view.ActionMode.Callback.
package androidx.appcompat.view;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Lacks onCreateActionMode, which appcompat's ActionMode.Callback declares.
 */
public interface ActionModeCallback {
    boolean onActionItemClicked(ActionMode mode, MenuItem item);

    boolean onPrepareActionMode(ActionMode mode, MenuBuilder menu);

    void onDestroyActionMode(ActionMode mode);
}
