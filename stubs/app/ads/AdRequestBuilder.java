// Stand-in for the Mobile Ads request builder (test devices).
package app.ads;

import java.util.HashSet;

public final class AdRequestBuilder {
    public final HashSet<String> testDevices = new HashSet<>();
}
