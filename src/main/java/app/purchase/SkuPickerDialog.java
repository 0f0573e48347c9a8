/*
 * Dialog that lets the user pick an in-app product from a spinner and buy it. onCreateView binds
 * the views, creates a StoreClient with this dialog as its purchase listener and connects it. Once
 * ready is set, the buy button marks a purchase pending and starts a product query for the
 * selected id. Purchase updates act only while a purchase is pending; they are then handed to a
 * MainThreadTask posted on the main looper. Choosing a spinner item shows the detail text at that
 * position and remembers the index.
 */
package app.purchase;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.torbetec.battery.alarm.R;
import com.google.android.gms.internal.ads.pj;

import app.ui.DispatchCallback;

import java.util.ArrayList;
import java.util.List;

import arrays.ArrayChecks;
import billing.PurchaseListener;
import billing.StoreClient;
import lists.FixedList;
import lists.FixedListIterator;
import options.PurchaseOptions;
import callbacks.AlarmSlideListener;
import results.ResponseResult;
import support.Products;
import tasks.ItemAdapter;
import tasks.MainThreadTask;

public final class SkuPickerDialog extends DialogFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, PurchaseListener {
    /**
     * Set true by BillingTask's action 0 and false by its loading path; the buy button does
     * nothing while it is false.
     */
    public boolean ready;
    /**
     * Set by the buy button and cleared once the first update is posted, so later updates are
     * ignored until the next buy.
     */
    public boolean purchasePending;
    public StoreClient billingHelper;

    public TextView priceView;

    public Button buyButton;

    public ProgressBar progressBar;

    public Spinner skuSpinner;

    public ItemAdapter adapter;

    /**
     * Replaced with empty lists by BillingTask; skuDetails is read by spinner position, so it
     * needs an entry for every position shown.
     */
    public ArrayList skuNames;

    public ArrayList skuDetails;

    /**
     * Index into Products.IDS for the next buy; it stays 0 until an item is selected.
     */
    public int selectedIndex = 0;

    /** The activity that opened the picker; purchase results are answered on it. */
    public Activity skuAdapter;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.sku_picker_dialog, container, false);
        getDialog().getWindow().requestFeature(DialogFragment.STYLE_NO_TITLE);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        buyButton = (Button) view.findViewById(R.id.buy_button);
        skuSpinner = (Spinner) view.findViewById(R.id.sku_spinner);
        priceView = (TextView) view.findViewById(R.id.price_view);

        buyButton.setOnClickListener(this);
        skuSpinner.setOnItemSelectedListener(this);

        Activity activity = getActivity();
        PurchaseOptions options = new PurchaseOptions(19);
        // Checked after the views are bound, so a detached fragment fails here before any billing
        // client exists.
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        billingHelper = new StoreClient(options, activity, this);
        billingHelper.connect(new DispatchCallback(this, 24));

        return view;
    }



    /**
     * Billing event handler for the buy button.
     * @param v the clicked view
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.buy_button:
                // Clicks before the dialog is ready are ignored without feedback.
                if (ready) {
                    purchasePending = true;
                    // Request the selected product
                    Object[] products = new Object[2];
                    pj product = new pj();
                    product.v = Products.IDS[selectedIndex];
                    product.w = "inapp";
                    // Both array slots hold the same built entry, giving a two-element list for
                    // the selected id.
                    products[1] = products[0] = product.a();
                    DispatchCallback queryBuilder = new DispatchCallback(10);
                    FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
                    ArrayChecks.checkElementsNotNull(2, products);
                    queryBuilder.setProductList(FixedList.ofArray(2, products));
                    AlarmSlideListener query = new AlarmSlideListener(queryBuilder);
                    // fetchProducts gets the query and an AlarmSlideListener built for this dialog
                    // with code 17.
                    billingHelper.fetchProducts(query, new AlarmSlideListener(this, 17));
                }
                break;

        }
    }

    @Override
    public final void onPurchasesUpdated(ResponseResult billingResult, List purchases) {

        // Has this been a user-initiated purchase ?
        if (purchasePending) {
            // Pass execution to UI thread
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The task receives this dialog, the purchase list and the billing result.
            mainHandler.post(new MainThreadTask(this, purchases, billingResult, 25));
            // Cleared on the calling thread right after posting, before the posted task runs.
            purchasePending = false;
        }
    }

    /**
     * Sku-Picker Spinner Operations
     */
    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Position must be within skuDetails; the shown text is whatever string sits at that
        // index.
        priceView.setText((CharSequence) skuDetails.get(position));
        selectedIndex = position;
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {

    }




}
