// Stands in for androidx.appcompat.view.menu.MenuPresenter.Callback.
package m;

public interface w_2 {
    void onMenuClosed(l_2 menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(l_2 subMenu);
}
