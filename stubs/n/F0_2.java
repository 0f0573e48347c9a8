// Stands in for androidx.appcompat.widget.MenuItemHoverListener.
package n;

public interface F0_2 {
    void onItemHoverEnter(m.l_2 menu, m.n_2 item);

    void onItemHoverExit(m.l_2 menu, m.n_2 item);
}
