// Stand-in for the Mobile Ads SDK's client logger
package q2;

import android.util.Log;

public class g_2 {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void g(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void i(String message) {
        Log.w("Ads", message);
    }
}
