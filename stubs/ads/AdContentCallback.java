// Stand-in for the Mobile Ads ad request.
package ads;

import adrequest.AdRequestConfig;

public final class AdContentCallback {

    public AdContentCallback(AdRequestConfig builder) {
    }
}
