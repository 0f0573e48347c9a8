// Stands in for androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo.
package androidx.appcompat.view.menu;

public class CascadingMenuInfo {
    public MenuBuilder menu;
}
