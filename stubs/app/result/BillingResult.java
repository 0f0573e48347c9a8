// Stand-in for Play Billing's BillingResult as the service connection reports it
package app.result;

public class BillingResult {
}
