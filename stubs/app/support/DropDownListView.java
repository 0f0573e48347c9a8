// Stands in for androidx.appcompat.widget.DropDownListView (library internal: declarations only).
package app.support;

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
    public Runnable resolveHoverRunnable;

    public DropDownListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // Unlike androidx, ignores a pending resolveHoverRunnable.
        super.drawableStateChanged();
    }
}
