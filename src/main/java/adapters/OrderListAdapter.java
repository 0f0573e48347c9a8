/*
 * Binds order rows for a list. Each row is inflated from order_item and given an ItemViewHolder
 * whose title and price views hold the order number and date. Each row is then filled from the
 * LabelSet at its position in items.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbetec.battery.alarm.R;

import java.util.ArrayList;

import app.ui.labels.ItemViewHolder;
import app.ui.labels.LabelSet;
import recycler.PageAdapter;
import recycler.ViewHolder;

/**
 * AdminActivity's order list: one LabelSet per order (number, date) in items; clickListener hears
 * row clicks.
 * Each row carries its holder as tag.
 */
public final class OrderListAdapter extends PageAdapter {
    public final int kind;
    public ArrayList items;
    public View.OnClickListener clickListener;

    public OrderListAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        // items must be assigned before the list asks for its count, because nothing here creates
        // it.
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(row);
        holder.titleView = row.findViewById(R.id.order_number);
        holder.priceView = row.findViewById(R.id.order_date);
        // The tag lets the shared click listener get the clicked row's holder back from the view
        // it receives.
        row.setTag(holder);
        // The listener is read when the row is created, so clickListener must be set before rows
        // are built; later changes don't reach rows that already exist.
        row.setOnClickListener(clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every entry of items must be a LabelSet, or this cast fails.
        LabelSet labels = (LabelSet) items.get(position);
        ((ItemViewHolder) holder).titleView.setText(labels.title);
        ((ItemViewHolder) holder).priceView.setText(labels.description);
    }
}
