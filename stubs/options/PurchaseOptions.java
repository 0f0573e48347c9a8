// Stand-in for Play Billing's PendingPurchasesParams
package options;

public class PurchaseOptions {
    public PurchaseOptions(int kind) {
    }
}
