// Stands in for RecyclerView's DividerItemDecoration (R8 name); rows are shown without dividers.
package x0;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class i extends RecyclerView.ItemDecoration {
    public i(Context context) {
    }
}
