// Stands in for androidx.appcompat.view.menu.CascadingMenuPopup.
package androidx.appcompat.view.menu;

import android.os.Handler;

import java.util.ArrayList;

public class CascadingMenuPopup {
    public Handler handler;
    public ArrayList showingMenus = new ArrayList();
}
