// Stands in for an ads SDK broadcast listener (library internal).
package events;

public interface BroadcastListener {
    void handleBroadcast();
}
