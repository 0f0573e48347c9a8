// Stand-in for Play Billing's BillingClientStateListener and AcknowledgePurchaseResponseListener
package p1;

import results.ResponseResult;

public interface b_2 {
    void onSetupFinished(ResponseResult result);

    void onDisconnected();

    void onPurchaseResult(ResponseResult result);
}
