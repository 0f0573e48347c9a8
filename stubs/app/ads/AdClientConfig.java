// Stand-in for the Mobile Ads client flag registry (library internal).
package app.ads;

public final class AdClientConfig {
    public static AdClientConfig instance;
    public m2.r_2.Flags flags;
}
