// Stand-in for Play Billing's ProductDetails, with a name and price made from the product id
package p1;

import org.json.JSONException;
import org.json.JSONObject;

public class e_2 {
    public final JSONObject b = new JSONObject();
    public final String c;
    public final String d;

    public e_2(String productId, String productType) {
        this.c = productId;
        this.d = productType;
        try {
            b.put("productId", productId).put("type", productType);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getName() {
        return c.replace('_', ' ');
    }

    /**
     * The price is made up as one plus the id length mod 9, so a 10-character id gives 1 + 1 =
     * $2.99. Play Billing returns the store's formatted price.
     */
    public String getFormattedPrice() {
        return "$" + (1 + c.length() % 9) + ".99";
    }
}
