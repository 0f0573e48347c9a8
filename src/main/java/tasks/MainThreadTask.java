/*
 * Runs after a purchase update. Each purchase in state 1 is acknowledged through the picker's
 * billingHelper, and the user is then told the outcome. A bought purchase gets a thank-you dialog.
 * A result.c other than 0 or 1 gets an error dialog with a Support button. Otherwise nothing is
 * shown.
 */
package tasks;

import android.app.Activity;
import android.app.AlertDialog;

import com.android.billingclient.api.Purchase;

import java.util.List;

import app.purchase.DialogClickListener;
import app.purchase.SkuPickerDialog;
import app.ui.DispatchCallback;
import results.ResponseResult;

/**
 * Handles a purchase update on the main thread. Each bought purchase is acknowledged, and
 * DispatchCallback.onPurchaseResult marks the app purchased once the acknowledgement answers OK.
 */
public final class MainThreadTask implements Runnable {
    public final SkuPickerDialog picker;
    public final List purchases;
    public final ResponseResult result;
    public final int kind;

    public MainThreadTask(SkuPickerDialog picker, List purchases, ResponseResult result, int kind) {
        this.picker = picker;
        this.purchases = purchases;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity activity = picker.skuAdapter;
        boolean bought = false;
        // Purchases are read only when result.c is 0, and a null list with code 0 leads to no
        // dialog.
        if (result.c == 0 && purchases != null) {
            for (Object item : purchases) {
                Purchase purchase = (Purchase) item;
                // State 1 is PURCHASED; a pending purchase is left until it completes.
                if (purchase.getPurchaseState() == 1) {
                    picker.billingHelper.acknowledgePurchase(purchase,
                            new DispatchCallback(new A2.a_2(activity, null, null, null, 0, false), kind));
                    // bought is set as soon as acknowledgement is requested, before it answers, so
                    // the thank-you dialog does not wait for it. However many purchases qualify,
                    // only one dialog is shown.
                    bought = true;
                }
            }
        }
        // The thank-you dialog is not cancelable, so it can only end through OK and its
        // DialogClickListener.
        if (bought) {
            // OK restarts the screen so ads and the purchase item disappear.
            new AlertDialog.Builder(activity).setMessage("Thank you! The purchase is complete.")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogClickListener(activity, 0)).show();
        } else if (result.c != 0 && result.c != 1) {
            // Code 1 is a cancel by the user, which needs no answer.
            new AlertDialog.Builder(activity).setMessage("The purchase could not be completed.")
                    .setPositiveButton("Support", new DialogClickListener(activity, 2))
                    .setNegativeButton("OK", null).show();
        }
    }
}
