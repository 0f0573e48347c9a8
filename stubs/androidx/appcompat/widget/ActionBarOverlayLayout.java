// Stands in for androidx.appcompat.widget.ActionBarOverlayLayout (library internal: declarations only).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    public ActionBarOverlayLayout(Context context) {
        super(context);
    }

    public void setHideOnContentScrollEnabled(boolean enabled) {
    }
}
