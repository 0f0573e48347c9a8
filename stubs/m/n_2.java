// Stands in for androidx.appcompat.view.menu.MenuItemImpl: a = item id.
package m;

public class n_2 {
    public int a;
}
