/*
 * Keeps one object in dialog or target and serves several callers chosen by kind. A shimmer keeps
 * its Animator in target, the splash path keeps a SplashTimer there, and the purchase picker keeps
 * a BillingTask there. start and stop drive the shimmer, onShowAdComplete leaves the splash for
 * MainActivity, and onProductDetailsResponse fills the picker's spinner.
 */
package holders;

import android.animation.Animator;
import android.content.Intent;
import android.view.View;

import com.torbetec.battery.alarm.activity.MainActivity;
import com.torbetec.battery.alarm.activity.SplashActivity;
import com.torbetec.battery.alarm.animtext.AnimatTextView;

import java.util.List;

import app.purchase.BillingTask;
import app.purchase.SkuPickerDialog;
import billing.ProductDetailsListener;
import callbacks.AlarmSlideListener;
import results.ResponseResult;
import tasks.ItemAdapter;
import ui.SplashTimer;
import widgets.ShimmerBinding;

/**
 * Holds a dialog in dialog, or as a shimmer its running animator in target. Kind 4 ends the splash
 * once the app-open ad step is over; kind 13 lists the products in the purchase picker.
 */
public final class DialogHolder implements ProductDetailsListener {
    public final int kind;
    public Object target;
    public Object dialog;

    public DialogHolder(int kind) {
        this.kind = kind;
    }

    public DialogHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Starts shimmering the view, once it has its size; a shimmer already running is left alone.
     */
    public void start(AnimatTextView view) {
        // Only a running animator causes the early return, so a finished or cancelled one is
        // replaced by a new shimmer. target is cast to Animator, so only shimmer holders may call
        // this.
        if (target != null && ((Animator) target).isRunning()) {
            return;
        }
        ShimmerBinding animate = new ShimmerBinding(view, this);
        // If the view is not yet set up, the binding is wrapped in the view's setup callback,
        // which runs it later.
        if (view.shimmerState.ready) {
            animate.run();
        } else {
            view.setAnimationSetupCallback(new AlarmSlideListener(animate));
        }
    }

    public void stop() {
        // target is null until a shimmer has started. cancel leaves the animator in target, and a
        // later start sees that it is not running and begins again.
        if (target != null) {
            ((Animator) target).cancel();
        }
    }

    public void onShowAdComplete() {
        // Calling finish after startActivity removes the splash from the back stack, so Back from
        // MainActivity does not return to it.
        SplashActivity activity = ((SplashTimer) target).activity;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /**
     * Names go to the spinner and prices to skuDetails in the same order, which onItemSelected
     * relies on.
     */
    @Override
    public void onProductDetailsResponse(ResponseResult result, List productDetails) {
        SkuPickerDialog picker = (SkuPickerDialog) ((BillingTask) target).owner.target;
        // The raw list's items are cast one by one. Names and prices are appended in the
        // response's order, so the same index in skuNames and skuDetails refers to the same
        // product.
        for (Object item : productDetails) {
            p1.e_2 details = (p1.e_2) item;
            picker.skuNames.add(details.getName());
            picker.skuDetails.add(details.getFormattedPrice());
        }
        // The adapter is built after the loop, so the spinner gets every name at once. Hiding
        // progressBar then ends the loading state.
        picker.adapter = new ItemAdapter(picker.getActivity(), picker.skuNames);
        picker.skuSpinner.setAdapter(picker.adapter);
        picker.progressBar.setVisibility(View.GONE);
    }
}
