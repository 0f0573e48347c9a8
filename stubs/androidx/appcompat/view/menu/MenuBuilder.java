// Stands in for androidx.appcompat.view.menu.MenuBuilder (library internal: declarations only).
package androidx.appcompat.view.menu;

import android.content.Context;

public class MenuBuilder {
    /** The default show-as-action flags. */
    public int l;
    /** The menu callback. */
    public MenuBuilderCallback e;

    public MenuBuilder(Context context) {
    }

    public MenuBuilder k() {
        return this;
    }

    public void c(boolean closeAllMenus) {
    }

    public void w() {
    }

    public void v() {
    }
}
