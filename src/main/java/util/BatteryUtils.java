/*
 * Reads the battery capacity and the hourly level history. A positive value saved under
 * CAPACITY_KEY wins; otherwise designCapacity tries the platform power profile by reflection and
 * then falls back to the charge counter. The hourly history is kept in its own private preferences
 * file, keyed by buildHistoryKey and read back through getHistoryLevel.
 */
package util;

import android.content.Context;
import android.os.BatteryManager;

import prefs.BatteryPrefs;

/**
 * Battery capacity and the hourly level history that BatteryAlertReceiver writes and
 * UsageChartFragment plots.
 */
public final class BatteryUtils {
    /**
     * Name of the separate preferences file that holds the hourly levels. Writers and
     * getHistoryLevel must use the same name, or every read comes back -1.
     */
    public static final String HISTORY_FILE = "history_info-1962412679";
    /** The capacity in mAh saved by the capacity dialog, an int in BatteryPrefs. */
    public static final String CAPACITY_KEY = "BatteryCapacity";

    /**
     * The battery capacity in mAh: the value saved by the capacity dialog, else the device's
     * design capacity.
     */
    public static int getCapacity(Context context) {
        int saved = BatteryPrefs.getInstance(context).prefs.getInt(CAPACITY_KEY, 0);
        // A saved 0 or negative value counts as unset, so the device figure is used instead.
        return saved > 0 ? saved : designCapacity(context);
    }

    /**
     * This and the next two methods all return getCapacity, so in each of them a saved value wins
     * over the device figure.
     */
    public static int getBatteryCapacity(Context context) {
        return getCapacity(context);
    }

    public static int capacityMah(Context context) {
        return getCapacity(context);
    }

    public static int getDesignCapacity(Context context) {
        return getCapacity(context);
    }

    /**
     * The power profile's battery capacity; where it gives none, the charge counter (µAh) scaled
     * from the current level to 100%. 0 when neither is known.
     */
    public static int designCapacity(Context context) {
        try {
            // Any failure here lands in the catch and moves on to the charge counter. That covers
            // an absent class or method, or a result that is not a Double.
            Class<?> profile = Class.forName("com.android.internal.os.PowerProfile");
            Object power = profile.getConstructor(Context.class).newInstance(context);
            double mah = (Double) profile.getMethod("getBatteryCapacity").invoke(power);
            if (mah > 0) {
                return (int) mah;
            }
        } catch (Exception e) {
            // no power profile on this device
        }
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        long counter = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        int level = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        // The µAh counter is scaled up to a full battery and then converted to mAh, multiplying
        // before dividing to keep precision. For example, a counter of 2,000,000 at level 50 gives
        // 2,000,000 * 100 / 50 / 1000 = 4000. A zero or negative counter or level gives 0.
        return counter > 0 && level > 0 ? (int) (counter * 100 / level / 1000) : 0;
    }

    /**
     * The level stored for a history key, or -1 when that hour has no record.
     */
    public static int getHistoryLevel(Context context, String key) {
        // The default of -1 tells a missing hour apart from a stored level of 0.
        return context.getSharedPreferences(HISTORY_FILE, Context.MODE_PRIVATE).getInt(key, -1);
    }

    /**
     * Keys one hour of one day of the month, for example "14_9" for 09:00 on the 14th.
     */
    public static String buildHistoryKey(int day, int hour) {
        // Only the day of the month goes into the key, so the same day and hour in another month
        // uses the same key.
        return day + "_" + hour;
    }
}
