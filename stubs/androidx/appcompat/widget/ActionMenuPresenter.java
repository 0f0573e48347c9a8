// Stands in for androidx.appcompat.widget.ActionMenuPresenter.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenterCallback;

public class ActionMenuPresenter {
    public MenuPresenterCallback callback;
    public MenuBuilder menu;
    public int openSubMenuId;

    public void o() {
    }
}
