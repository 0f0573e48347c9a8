// Stands in for androidx.appcompat.view.menu.CascadingMenuPopup: B = its handler, D = the shown menus.
package m;

import android.os.Handler;

import java.util.ArrayList;

public class f_2 {
    public Handler B;
    public ArrayList D = new ArrayList();
}
