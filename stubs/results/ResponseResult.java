// Stand-in for Play Billing's BillingResult (c: the response code, 0 = OK, 1 = user cancelled)
package results;

public class ResponseResult {
    public final int c;

    public ResponseResult(int code) {
        this.c = code;
    }
}
