// Stand-in for the Play Billing subscription update params (library internal).
package com.android.billingclient.api;

public class SubscriptionUpdateParams {
    public int a;
    public String b, c;
}
