/*
 * View holder with title and price text views, which the constructor leaves unset.
 */
package app.ui.labels;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
    public TextView titleView;
    public TextView priceView;

    public ItemViewHolder(View view) {
        super(view);
    }
}
