// Stand-in for the measurement runtime (library internal).
package measurement;

public class MeasurementRuntime {
    public MeasurementLogger logger;
    public MeasurementFlags config;
    public MeasurementScheduler scheduler;

    public static void checkInitialized(Object component) {
    }
}
