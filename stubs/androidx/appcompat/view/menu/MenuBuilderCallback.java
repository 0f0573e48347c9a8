// Stands in for androidx.appcompat.view.menu.MenuBuilder.Callback.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public interface MenuBuilderCallback {
    boolean onMenuItemClicked(MenuBuilder menu, MenuItem item);

    void onMenuPrepared(MenuBuilder menu);
}
