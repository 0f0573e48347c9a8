// Stand-in for the measurement logger (library internal).
package measurement;

public class MeasurementLogger {
    public final Channel verbose = new Channel();
    public final Channel warning = new Channel();

    public static final class Channel {

        /**
         * Messages are dropped here; the library writes them to the log.
         */
        public void log(String message) {
        }
    }
}
