// Stands in for androidx.appcompat.widget.ActionBarContextView (library internal: declarations only).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ActionBarContextView extends FrameLayout {
    public View F;
    public boolean N;
    public ActionMenuPresenter y;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public void e() {
    }

    /**
     * Setters store nothing, so the getters give null, while appcompat returns what was set.
     */
    public CharSequence getTitle() {
        return null;
    }

    public CharSequence getSubtitle() {
        return null;
    }

    public void setTitle(CharSequence title) {
    }

    public void setSubtitle(CharSequence subtitle) {
    }

    public void setCustomView(View view) {
    }

    public void setTitleOptional(boolean titleOptional) {
    }
}
