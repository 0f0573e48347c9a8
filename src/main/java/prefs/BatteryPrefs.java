/*
 * Wraps one private SharedPreferences file behind a per-application singleton with one shared
 * editor. getInstance builds the instance from the application context, and get, from, getPrefs
 * and load all return it. preferences and prefs are the same object. Callers write through editor
 * and must commit or apply themselves, except for setLanguage, which commits.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and charge statistics in one SharedPreferences file. Its file name is built
 * like the history file's ("history_info" + its hashCode): "battery_info-1690947680".
 */
public final class BatteryPrefs {
    public static final String NAME = "battery_info";
    public static BatteryPrefs instance;

    public final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public BatteryPrefs(Context context) {
        this.context = context;
        // The file name is NAME followed by NAME.hashCode(). String.hashCode is fixed by the Java
        // specification, so the name is the same on every run and device.
        this.preferences = context.getSharedPreferences(NAME + NAME.hashCode(), Context.MODE_PRIVATE);
        this.prefs = preferences;
        // One Editor is shared by all callers, so values one caller has put but not yet committed
        // are written out by the next commit from any caller.
        this.editor = preferences.edit();
    }

    /**
     * One instance per application; every factory name below returns it.
     */
    public static synchronized BatteryPrefs getInstance(Context context) {
        Context app = context.getApplicationContext();
        // The instance is rebuilt only when the application context differs, which keeps a single
        // instance for the process.
        if (instance == null || instance.context != app) {
            instance = new BatteryPrefs(app);
        }
        return instance;
    }

    public static BatteryPrefs get(Context context) {
        return getInstance(context);
    }

    public static BatteryPrefs from(Context context) {
        return getInstance(context);
    }

    public static BatteryPrefs getPrefs(Context context) {
        return getInstance(context);
    }

    public static BatteryPrefs load(Context context) {
        return getInstance(context);
    }

    /**
     * The alarm switch on the status screen; on until the user turns it off.
     */
    public boolean isEnabled() {
        // The default is true, so a fresh install has the alarm on.
        return preferences.getBoolean("AlarmOn", true);
    }

    public void setLanguage(String language) {
        editor.putString("language", language).commit();
    }

    /**
     * Charges that ended below 100%, counted by PowerConnection.
     */
    public long getChargeNormal() {
        return preferences.getLong("ChargeNormal", 0);
    }

    public long getCapacity() {
        return getChargeNormal();
    }
}
