// Stands in for RecyclerView.ViewHolder under an R8 name (one chain with app.widget.ItemHolder and recycler.ViewHolder).
package app.recycler;

import android.view.View;

import app.widget.ItemHolder;

public class ViewHolder extends ItemHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
