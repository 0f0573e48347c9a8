// Stands in for MenuItemImpl: a = item id.
package androidx.appcompat.view.menu;

public class MenuItemImpl {
    public int a;
}
