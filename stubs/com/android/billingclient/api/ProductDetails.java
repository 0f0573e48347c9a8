// Stand-in for Play Billing's ProductDetails, with a name and price made from the product id
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetails {
    public final JSONObject b = new JSONObject();
    public final String c;
    public final String d;

    public ProductDetails(String productId, String productType) {
        this.c = productId;
        this.d = productType;
        try {
            b.put("productId", productId).put("type", productType);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getName() {
        return c.replace('_', ' ');
    }

    public String getFormattedPrice() {
        return "$" + (1 + c.length() % 9) + ".99";
    }
}
