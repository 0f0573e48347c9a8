// Stands in for androidx.appcompat.view.menu.MenuPresenter.Callback.
package androidx.appcompat.view.menu;

public interface MenuPresenterCallback {
    void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(MenuBuilder subMenu);
}
