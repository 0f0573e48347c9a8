// Stand-in for Play Billing's QueryProductDetailsParams.Product (a: product id, b: product type)
package com.android.billingclient.api;

public class QueryProductDetailsProduct {
    public final String a;
    public final String b;

    public QueryProductDetailsProduct(String productId, String productType) {
        this.a = productId;
        this.b = productType;
    }
}
