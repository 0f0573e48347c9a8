// Stand-in for Play Billing's log-event factory
package app.billing;

import app.result.BillingResult;

public class BillingLogs {
    public static Object create(int event, int operation, BillingResult result) {
        return null;
    }
}
