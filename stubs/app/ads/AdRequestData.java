// Stand-in for the Mobile Ads request data.
package app.ads;

public final class AdRequestData {

    public AdRequestData(AdRequestBuilder builder) {
    }
}
