// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams
package p1;

public class c_2 {
    public final e_2 a;

    public c_2(e_2 details) {
        this.a = details;
    }
}
