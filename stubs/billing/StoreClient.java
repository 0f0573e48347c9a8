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

public class StoreClient {
    /** Test hook: only a test's own call may set this, to make a purchase answer bought. */
    public static boolean answerBoughtForTest;
    public final PurchaseListener listener;
    public int connectionState;
    public Object service;

    public StoreClient(PurchaseOptions options, Context context, PurchaseListener listener) {
        this.listener = listener;
    }

    /**
     * Reports OK at once on the calling thread, while Play Billing's startConnection answers later
     * and asynchronously.
     */
    public void connect(p1.b_2 stateListener) {
        connectionState = 2;
        stateListener.onSetupFinished(new ResponseResult(0));
    }

    /** Answers OK with one ProductDetails per product (p1.h_2) that query asks for. */
    public void fetchProducts(AlarmSlideListener query, ProductDetailsListener detailsListener) {
        ArrayList details = new ArrayList<>();
        for (Object product : (List) query.products) {
            details.add(new p1.e_2(((p1.h_2) product).a, ((p1.h_2) product).b));
        }
        detailsListener.onProductDetailsResponse(new ResponseResult(0), details);
    }

    /** The user cancels (code 1, no purchases) unless a test set answerBoughtForTest. */
    public ResponseResult launchBillingFlow(Activity activity, List<p1.c_2> products) {
        ResponseResult result = new ResponseResult(answerBoughtForTest ? 0 : 1);
        List purchases = null;
        if (answerBoughtForTest) {
            purchases = Collections.singletonList(new Purchase(products.get(0).a.c));
        }
        listener.onPurchasesUpdated(result, purchases);
        return result;
    }

    /**
     * Always answers OK without contacting Play.
     */
    public void acknowledgePurchase(Purchase purchase, p1.b_2 ackListener) {
        ackListener.onPurchaseResult(new ResponseResult(0));
    }

    public void logEvent(Object event) {
    }
}
