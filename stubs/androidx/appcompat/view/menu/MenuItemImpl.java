// Stands in for androidx.appcompat.view.menu.MenuItemImpl.
package androidx.appcompat.view.menu;

public class MenuItemImpl {
    public int itemId;
}
