// Stands in for SubMenuBuilder: z = parent menu, A = its item.
package androidx.appcompat.view.menu;

import android.content.Context;

public class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder z;
    public MenuItemImpl A;

    public SubMenuBuilder(Context context) {
        super(context);
    }
}
