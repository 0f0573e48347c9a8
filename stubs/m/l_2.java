// Stands in for androidx.appcompat.view.menu.MenuBuilder (library internal: declarations only).
package m;

import android.content.Context;

public class l_2 {
    /** The default show-as-action flags. */
    public int l;
    /** The menu callback. */
    public j e;

    public l_2(Context context) {
    }

    public l_2 k() {
        return this;
    }

    public void c(boolean closeAllMenus) {
    }

    public void w() {
    }

    public void v() {
    }
}
