// Stand-in for Play Billing's PurchasesUpdatedListener
package billing;

import java.util.List;

import results.ResponseResult;

public interface PurchaseListener {
    void onPurchasesUpdated(ResponseResult result, List purchases);
}
