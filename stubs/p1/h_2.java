// Stand-in for Play Billing's QueryProductDetailsParams.Product (a: product id, b: product type)
package p1;

public class h_2 {
    public final String a;
    public final String b;

    public h_2(String productId, String productType) {
        this.a = productId;
        this.b = productType;
    }
}
