// Stand-in for a Mobile Ads settings callback (library internal).
package app.ads;

public interface AdsCallback {
}
