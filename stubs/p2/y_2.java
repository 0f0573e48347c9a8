// Stand-in for the Mobile Ads client logger (library internal).
package p2;

import android.util.Log;

public final class y_2 {

    public static void n(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
