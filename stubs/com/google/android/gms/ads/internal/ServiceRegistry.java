// Stands in for the ads SDK's service registry; library internal.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.offline.OfflinePingClient;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public OfflinePingClient client;
    public final Reporter exceptionReporter = new Reporter();

    public static final class Reporter {
        public void h(String message, Throwable error) {
        }
    }
}
