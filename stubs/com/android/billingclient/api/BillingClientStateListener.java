// Stand-in for Play Billing's BillingClientStateListener and AcknowledgePurchaseResponseListener
package com.android.billingclient.api;

import results.ResponseResult;

public interface BillingClientStateListener {
    void onSetupFinished(ResponseResult result);

    void onDisconnected();

    void onPurchaseResult(ResponseResult result);
}
