// Stand-in for Play Billing's Purchase; only a test's bought answer makes one
package com.android.billingclient.api;

public class Purchase {
    public final String productId;

    public Purchase(String productId) {
        this.productId = productId;
    }

    /** 1 is PURCHASED. */
    public int getPurchaseState() {
        // Always PURCHASED here, while Play Billing can also report PENDING.
        return 1;
    }
}
