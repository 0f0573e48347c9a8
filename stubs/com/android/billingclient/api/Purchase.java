// Stand-in for Play Billing's Purchase; only a test's bought answer makes one
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    public final String productId;

    public Purchase(String productId) {
        this.productId = productId;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    /** 1 is PURCHASED. */
    public int getPurchaseState() {
        return 1;
    }

    public boolean isAcknowledged() {
        return false;
    }

    public String getPurchaseToken() {
        return "token-" + productId;
    }
}
