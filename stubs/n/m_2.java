// Stands in for androidx.appcompat.widget.ActionMenuPresenter: z = callback, x = menu, T = open submenu id.
package n;

public class m_2 {
    public m.w_2 z;
    public m.l_2 x;
    public int T;

    public void o() {
    }
}
