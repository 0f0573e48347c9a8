// Stand-in for Play Billing's ProductDetailsResponseListener
package billing;

import java.util.List;

import results.ResponseResult;

public interface ProductDetailsListener {
    void onProductDetailsResponse(ResponseResult result, List productDetails);
}
