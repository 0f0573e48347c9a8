// Stands in for CascadingMenuPopup: B = its handler, D = the shown menus.
package androidx.appcompat.view.menu;

import android.os.Handler;

import java.util.ArrayList;

public class CascadingMenuPopup {
    public Handler B;
    public ArrayList D = new ArrayList();
}
