// Stand-in for the measurement worker scheduler (library internal).
package measurement;

public class MeasurementScheduler {

    /**
     * The task is dropped and never runs; the library runs it on its worker thread.
     */
    public void post(Runnable task) {
    }
}
