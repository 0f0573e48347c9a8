// Stands in for RecyclerView.ViewHolder under another R8 name (base of the app's row holders).
package recycler;

import android.view.View;

public class BaseViewHolder extends ItemHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
