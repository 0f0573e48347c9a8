/*
 * A screen with a recycler view and toolbar that observes the stored "PURCHASE_DATA" source and
 * offers an order-number dialog from its menu. onCreate inflates the layout, creates an empty item
 * list and registers the observer before setting up the toolbar with an up button.
 */
package com.torbetec.battery.alarm.iab;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.torbetec.battery.alarm.free.R;

import app.purchase.PurchaseDialog;
import base.BaseActivity;
import app.ui.DispatchCallback;

import database.DataStore;
import store.DataSource;

import listeners.DeleteClickListener;

import java.util.ArrayList;

public class AdminActivity extends BaseActivity {

    public RecyclerView recyclerView;
    /**
     * Looked up when the activity object is constructed, before onCreate runs.
     */
    public final DataSource purchaseData = DataStore.get().getStore().getData("PURCHASE_DATA");
    public final DeleteClickListener deleteClickListener = new DeleteClickListener(this);
    public ArrayList items;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle("");
        setContentView(R.layout.settings_activity);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        this.recyclerView = recyclerView;
        this.items = new ArrayList();
        // A new observer is registered on each onCreate; the code 22 picks its behaviour inside
        // DispatchCallback.
        this.purchaseData.observe(new DispatchCallback(this, 22));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        setToolbar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_purchase, menu);
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // This raw item id is handled as a back press; other items fall through to the menu_order
        // check.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
        } else if (menuItem.getItemId() == R.id.menu_order) {
            // Shown through the framework fragment manager, not a support one.
            new PurchaseDialog().show(getFragmentManager(), "Add Order Number Dialog");
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Zero animations remove the transition effect when the screen leaves.
        overridePendingTransition(0, 0);
    }
}
