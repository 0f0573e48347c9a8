// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams
package com.android.billingclient.api;

public class ProductDetailsParams {
    public final ProductDetails a;

    public ProductDetailsParams(ProductDetails details) {
        this.a = details;
    }
}
