// Stand-in for Play Billing's BillingClient: connects, lists the asked products, never sells them
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callbacks.AlarmSlideListener;
import options.PurchaseOptions;
import results.ResponseResult;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsProduct;

public class StoreClient {
    /** Test hook: only a test's own call may set this, to make a purchase answer bought. */
    public static boolean answerBoughtForTest;
    public final PurchaseListener listener;
    public int connectionState;
    public Object service;

    public StoreClient(PurchaseOptions options, Context context, PurchaseListener listener) {
        this.listener = listener;
    }

    public void connect(BillingClientStateListener stateListener) {
        connectionState = 2;
        stateListener.onSetupFinished(new ResponseResult(0));
    }

    /** Answers OK with one ProductDetails per product (QueryProductDetailsProduct) that query asks for. */
    public void fetchProducts(AlarmSlideListener query, ProductDetailsListener detailsListener) {
        ArrayList details = new ArrayList<>();
        for (Object product : (List) query.products) {
            details.add(new com.android.billingclient.api.ProductDetails(((QueryProductDetailsProduct) product).a, ((QueryProductDetailsProduct) product).b));
        }
        detailsListener.onProductDetailsResponse(new ResponseResult(0), details);
    }

    /** The user cancels (code 1, no purchases) unless a test set answerBoughtForTest. */
    public ResponseResult launchBillingFlow(Activity activity, List<ProductDetailsParams> products) {
        ResponseResult result = new ResponseResult(answerBoughtForTest ? 0 : 1);
        List purchases = null;
        if (answerBoughtForTest) {
            purchases = Collections.singletonList(new Purchase(products.get(0).a.c));
        }
        listener.onPurchasesUpdated(result, purchases);
        return result;
    }

    public void acknowledgePurchase(Purchase purchase, BillingClientStateListener ackListener) {
        ackListener.onPurchaseResult(new ResponseResult(0));
    }

    public void logEvent(Object event) {
    }
}
