// Stands in for ActionMenuPresenter: z = callback, x = menu, T = open submenu id.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenterCallback;

public class ActionMenuPresenter {
    public MenuPresenterCallback z;
    public MenuBuilder x;
    public int T;

    public void o() {
    }
}
