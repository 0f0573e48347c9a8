// Stand-in for the Mobile Ads client logger.
package adutil;

import android.util.Log;

public final class Logger {

    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
