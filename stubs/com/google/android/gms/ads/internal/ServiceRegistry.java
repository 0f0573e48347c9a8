// Stands in for the ads SDK's service registry (A = the instance, c = the client, g = the exception reporter); library internal.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.offline.OfflinePingClient;

public final class ServiceRegistry {
    public static final ServiceRegistry A = new ServiceRegistry();
    public OfflinePingClient c;
    public final Reporter g = new Reporter();

    public static final class Reporter {
        public void h(String message, Throwable error) {
        }
    }
}
