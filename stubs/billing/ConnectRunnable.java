// Stand-in for the User Messaging Platform's consent info update: no consent is required here
package billing;

import android.app.Activity;

import consent.ConsentListener;

public class ConnectRunnable implements Runnable {
    final BillingHolder holder;
    final ConsentListener onSuccess;

    public ConnectRunnable(BillingHolder holder, Activity activity, Object params, ConsentListener onSuccess,
            Object onFailure, int kind) {
        this.holder = holder;
        this.onSuccess = onSuccess;
    }

    /**
     * This always reports success and never calls onFailure, unlike the consent update, which can
     * fail.
     */
    @Override
    public void run() {
        ((ConnectionFactory) holder.factory).client.ready = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
