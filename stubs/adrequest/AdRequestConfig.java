// Stand-in for the Mobile Ads ad request builder.
package adrequest;

public final class AdRequestConfig {

    public AdRequestConfig(int flags) {
    }
}
