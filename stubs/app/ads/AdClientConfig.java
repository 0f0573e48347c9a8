// Stand-in for the Mobile Ads client flag registry (library internal).
package app.ads;

import com.google.android.gms.ads.internal.ClientSettings;

public final class AdClientConfig {
    public static AdClientConfig instance;
    public ClientSettings.Flags flags;
}
