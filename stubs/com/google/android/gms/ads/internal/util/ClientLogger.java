// Stand-in for the Mobile Ads SDK's client logger
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public class ClientLogger {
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
