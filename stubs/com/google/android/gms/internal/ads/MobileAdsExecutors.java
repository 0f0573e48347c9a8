// Stand-in for the Mobile Ads executors (library internal).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

import app.cache.CachedValue;

public class MobileAdsExecutors {
    public static MobileAdsExecutors a;
    public static Executor e;

    public CachedValue a(Object task) {
        return null;
    }
}
