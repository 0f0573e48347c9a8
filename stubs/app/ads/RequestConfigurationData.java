// Stand-in for Mobile Ads request configuration parcel (library internal).
package app.ads;

public final class RequestConfigurationData {
}
