// Stand-in for the User Messaging Platform's ConsentInformation factory
package billing;

public class ConnectionFactory {
    final BillingClient client;

    ConnectionFactory(BillingHolder holder) {
        client = new BillingClient(holder);
    }

    public Object createClient() {
        return client;
    }
}
