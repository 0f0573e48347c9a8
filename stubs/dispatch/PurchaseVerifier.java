// Stands in for an R8-merged library class: consent request parameters (kind 3) and a Play services result parser (kind 1); nothing reads them here.
package dispatch;

public class PurchaseVerifier {
    public final int kind;

    public PurchaseVerifier(int kind) {
        this.kind = kind;
    }
}
