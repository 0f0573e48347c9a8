// Stand-in for Mobile Ads start-up: initialisation completes at once on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import actions.Action;

public final class MobileAds {

    public static void initialize(Context context, Action listener) {
        // Reports completion at once, while the real SDK reports it only after its adapters have
        // started.
        new Handler(Looper.getMainLooper()).post(listener::perform);
    }
}
