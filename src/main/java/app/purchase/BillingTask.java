/*
 * Runnable that drives a SkuPickerDialog taken from owner.target. Action 0 marks the dialog ready,
 * gives it fresh empty name and detail lists, enables the buy button and starts a product query
 * for the first id in Products.IDS. Any other action shows the loading text, clears ready and
 * disables buying. Both branches catch every exception, including a failed cast when the target is
 * not a SkuPickerDialog, and only log it under the BillingClient tag.
 */
package app.purchase;

import android.util.Log;

import com.torbetec.battery.alarm.R;
import com.google.android.gms.internal.ads.pj;

import app.ui.DispatchCallback;

import java.util.ArrayList;

import arrays.ArrayChecks;
import holders.DialogHolder;
import lists.FixedList;
import lists.FixedListIterator;
import callbacks.AlarmSlideListener;
import support.Products;

public final class BillingTask implements Runnable {
    /**
     * Selects the branch in run; only 0 is distinguished, every other value takes the default
     * branch.
     */
    public final int action;
    public final DispatchCallback owner;

    public BillingTask(DispatchCallback owner, int i) {
        this.action = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                Log.e("BillingClient", "work..8u8.");
                try {
                    // Reset the product lists and query the first product
                    SkuPickerDialog picker = (SkuPickerDialog) this.owner.target;
                    // ready is set before the query starts, so the buy button works even before
                    // any product details arrive.
                    picker.ready = true;
                    picker.skuNames = new ArrayList<>();
                    picker.skuDetails = new ArrayList<>();
                    picker.buyButton.setEnabled(true);
                    // One-slot array holding the result of a() for the first product id with type
                    // "inapp".
                    Object[] products = new Object[1];
                    pj product = new pj();
                    product.v = Products.IDS[0];
                    product.w = "inapp";
                    products[0] = product.a();
                    DispatchCallback queryBuilder = new DispatchCallback(10);
                    FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
                    // Checks that no slot is null before the array is wrapped as a fixed list of
                    // size 1.
                    ArrayChecks.checkElementsNotNull(1, products);
                    queryBuilder.setProductList(FixedList.ofArray(1, products));
                    AlarmSlideListener query = new AlarmSlideListener(queryBuilder);
                    // fetchProducts gets the query and a DialogHolder built from this task with
                    // code 13.
                    picker.billingHelper.fetchProducts(query, new DialogHolder(this, 13));
                } catch (Exception e) {
                    Log.e("BillingClient", e + "work...0");
                }
                return;
            default:
                try {
                    SkuPickerDialog picker = (SkuPickerDialog) this.owner.target;
                    // Reset path: the price text shows the loading string and buying stays off
                    // until action 0 runs.
                    picker.priceView.setText(picker.getResources().getString(R.string.loading_items));
                    picker.ready = false;
                    picker.buyButton.setEnabled(false);
                } catch (Exception e) {
                    Log.e("BillingClient", e + "work...");
                }
                return;
        }
    }
}
