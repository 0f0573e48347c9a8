// Stands in for RecyclerView's DividerItemDecoration; rows are shown without dividers.
package androidx.recyclerview.widget;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public DividerItemDecoration(Context context) {
    }
}
