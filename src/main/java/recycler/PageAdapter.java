/*
 * Base adapter for a list: subclasses supply the item count and create and bind view holders. Item
 * ids default to -1, and stable ids are off by default.
 */
package recycler;

import android.view.ViewGroup;

public abstract class PageAdapter {
	public final AdapterDataObservable observers = new AdapterDataObservable();
	public boolean hasStableIds = false;

	public long getItemId(int position) {
		return -1;
	}

	public abstract int getItemCount();

	public abstract void onBindViewHolder(ViewHolder viewHolder, int i);

	public abstract ViewHolder onCreateViewHolder(ViewGroup parent);
}
