// Stands in for RecyclerView.ViewHolder under another R8 name.
package recycler;

import android.view.View;

public class ItemHolder extends ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
