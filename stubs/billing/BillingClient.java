// Stand-in for the User Messaging Platform's ConsentInformation: ads may be requested once the update ran
package billing;

public class BillingClient {
    public final Object lock = new Object();
    public boolean requested;
    public final BillingHolder holder;
    boolean ready;

    BillingClient(BillingHolder holder) {
        this.holder = holder;
    }

    public boolean isReady() {
        return ready;
    }
}
