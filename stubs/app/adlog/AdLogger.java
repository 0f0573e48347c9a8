// Stand-in for the Mobile Ads client logger (library internal).
package app.adlog;

import android.util.Log;

public final class AdLogger {

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
