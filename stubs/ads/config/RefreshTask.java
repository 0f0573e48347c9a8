// Stand-in for a loaded Mobile Ads native ad.
package ads.config;

public class RefreshTask {

    public void destroy() {
    }
}
