// Stands in for Material NavigationBarView: inflates its menu resource into item views and runs DispatchCallback.onMenuItemClicked as the menu callback.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.ui.DispatchCallback;
import tasks.TabSelectListener;

public class NavigationBarView extends LinearLayout {
    public TabSelectListener itemSelectedListener;
    public final Menu menu;
    public int selectedItemId;

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        // Any number of items is laid out here, while Material throws when a menu has more items
        // than its maximum.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = new TextView(context);
            view.setId(item.getItemId());
            view.setText(item.getTitle());
            view.setGravity(Gravity.CENTER);
            view.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            view.setTextSize(12f);
            view.setPadding(0, pad, 0, pad);
            view.setOnClickListener(v -> select(item));
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (menu.size() > 0) {
            mark(menu.getItem(0).getItemId());
        }
    }

    /** The menu callback returning false lets the item become the selected one. */
    public void select(MenuItem item) {
        if (!new DispatchCallback(this, 0).onMenuItemClicked(null, item)) {
            mark(item.getItemId());
        }
    }

    public void mark(int itemId) {
        selectedItemId = itemId;
        for (int i = 0; i < menu.size(); i++) {
            // Unselected items are dimmed through alpha here; Material shows the selection with
            // checked-state colour lists instead.
            getChildAt(i).setAlpha(menu.getItem(i).getItemId() == itemId ? 1f : 0.55f);
        }
    }
}
