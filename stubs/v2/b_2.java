// Stand-in for a Mobile Ads ad event callback (library internal).
package v2;

public interface b_2 {
    void r(String adPos, int position, String via, boolean isAutoDiscovery);
}
