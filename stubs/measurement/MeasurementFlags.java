// Stand-in for the measurement flag config (library internal): every flag is off.
package measurement;

public class MeasurementFlags {
    public static Object triggerNotifications;

    public boolean isEnabled(String appId, Object flag) {
        return false;
    }
}
