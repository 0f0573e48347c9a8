// Stands in for RecyclerView.ViewHolder under an R8 name: holds the row view.
package app.widget;

import android.view.View;

public class ItemHolder {
    public final View itemView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
