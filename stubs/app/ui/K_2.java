// Stands in for androidx.appcompat.app.WindowDecorActionBar (library internal: declarations only).
package app.ui;

import android.content.Context;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

public class K_2 {
    public Context c;
    public ActionBarOverlayLayout e;
    public ActionBarContextView h;
    public l.b_2 k;
    public l.b_2 l;
    public l.a_2 m;
    public boolean r;
    public boolean w;

    public void X(boolean toActionMode) {
    }
}
