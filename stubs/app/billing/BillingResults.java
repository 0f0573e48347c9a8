// Stand-in for Play Billing's BillingResults constants
package app.billing;

import app.result.BillingResult;

public class BillingResults {
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult();
}
