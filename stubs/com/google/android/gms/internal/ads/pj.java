// Stand-in for the Play Billing product query builder (library internal).
package com.google.android.gms.internal.ads;

import com.android.billingclient.api.QueryProductDetailsProduct;

public final class pj {
    public String v, w;

    public QueryProductDetailsProduct a() {
        return new QueryProductDetailsProduct(v, w);
    }
}
