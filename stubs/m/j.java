// Stands in for androidx.appcompat.view.menu.MenuBuilder.Callback.
package m;

import android.view.MenuItem;

public interface j {
    boolean onMenuItemClicked(l_2 menu, MenuItem item);

    void onMenuPrepared(l_2 menu);
}
