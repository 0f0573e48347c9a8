// Stands in for CascadingMenuPopup.CascadingMenuInfo: b = its menu.
package androidx.appcompat.view.menu;

public class CascadingMenuInfo {
    public MenuBuilder b;
}
