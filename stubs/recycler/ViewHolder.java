// Stands in for RecyclerView.ViewHolder (R8-renamed copy): the row view, its list and its adapter position.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends app.recycler.ViewHolder {
    public RecyclerView recyclerView;
    public RecyclerView ownerRecyclerView;
    public int position = -1;

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public void setRecyclable(boolean recyclable) {
    }

    /**
     * Always false; RecyclerView returns true once the item's data has been removed from the
     * adapter.
     */
    public boolean isRemoved() {
        return false;
    }
}
