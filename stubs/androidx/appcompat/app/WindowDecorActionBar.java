// Stands in for androidx.appcompat.app.WindowDecorActionBar (library internal: declarations only).
package androidx.appcompat.app;

import android.content.Context;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.ActionModeCallback;

public class WindowDecorActionBar {
    public Context c;
    public ActionBarOverlayLayout e;
    public ActionBarContextView h;
    public ActionMode k;
    public ActionMode l;
    public ActionModeCallback m;
    public boolean r;
    public boolean w;

    public void X(boolean toActionMode) {
    }
}
