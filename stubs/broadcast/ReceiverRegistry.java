// Stands in for the ads SDK's local receiver registry (library internal).
package broadcast;

public class ReceiverRegistry {
    public Object receivers;
}
