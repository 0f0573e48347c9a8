// Stand-in for the Mobile Ads SDK's client logger
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public class ClientLogger {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
