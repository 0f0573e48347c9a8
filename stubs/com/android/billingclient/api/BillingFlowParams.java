// Stand-in for Play Billing flow params (library internal).
package com.android.billingclient.api;

import java.util.ArrayList;

public final class BillingFlowParams {
    public boolean a, c;
    public ArrayList b;
    public Object d, e, g;
    public SubscriptionUpdateParams f;
}
