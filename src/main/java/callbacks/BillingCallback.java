/*
 * On a successful consent info update, hands control to a new MainLoadHandler for the activity
 * with no form error, so loading goes on as if nothing needed showing.
 */
package callbacks;

import com.torbetec.battery.alarm.activity.MainActivity;

import consent.ConsentListener;
import ui.MainLoadHandler;

/**
 * The consent update's success callback (kind 18): no consent form is pending, so MainLoadHandler
 * goes on to start the ads SDK when ads may be requested.
 */
public final class BillingCallback implements ConsentListener {
    public final MainActivity activity;
    public final int kind;

    public BillingCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        new MainLoadHandler(activity).onUpdate(null);
    }
}
