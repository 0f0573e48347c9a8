// Stands in for androidx.appcompat.view.menu.SubMenuBuilder.
package androidx.appcompat.view.menu;

import android.content.Context;

public class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder parentMenu;
    public MenuItemImpl item;

    /**
     * Leaves the parent menu and item null, unlike the library's constructor, which takes both.
     */
    public SubMenuBuilder(Context context) {
        super(context);
    }
}
