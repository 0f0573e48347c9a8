// Stand-in for Play Billing's service connection
package app.billing;

import app.result.BillingResult;
import billing.StoreClient;

public class BillingServiceConnection {
    public StoreClient client;

    public void notifyListener(BillingResult result) {
    }
}
