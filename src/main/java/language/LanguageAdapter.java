/*
 * Feeds the languages list. Each row is inflated from language_item with one shared click
 * listener, then bound to a LanguageItem's name and checked state. items and clickListener must be
 * set before the list asks for rows.
 */
package language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.torbetec.battery.alarm.R;

import java.util.ArrayList;

import recycler.ItemHolder;
import recycler.PageAdapter;
import recycler.ViewHolder;

/**
 * The languages list: a checked row for the saved language. Each row carries its holder as tag
 * for the click listener.
 */
public final class LanguageAdapter extends PageAdapter {
    public final int kind;
    public ArrayList items;
    public View.OnClickListener clickListener;

    public LanguageAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        // items must be set before this is called, since a null list would throw here.
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item, parent, false);
        ItemHolder holder = new ItemHolder(row);
        // The tag lets the single shared clickListener find the holder of the tapped row.
        row.setTag(holder);
        row.setOnClickListener(clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LanguageItem item = (LanguageItem) items.get(position);
        CheckedTextView row = (CheckedTextView) holder.itemView;
        row.setText(item.name);
        // Rows are reused, so the checked state is set on every bind, false as well as true, or a
        // recycled row could keep a stale check.
        row.setChecked(item.selected);
    }
}
