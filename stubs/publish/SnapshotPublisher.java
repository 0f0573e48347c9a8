// Stand-in for a Play services client that loads a result into a callback; nothing is served here
package publish;

public class SnapshotPublisher {
    public SnapshotPublisher(Object validator, Object context, Object parser) {
    }

    public void load(Object callback) {
    }
}
