// Stand-in for the Mobile Ads settings manager interface (library internal).
package app.ads;

import java.util.List;

import app.dynamic.WrappedObject;
import com.google.android.gms.internal.ads.Ja;
import com.google.android.gms.internal.ads.InitializationListener;

public abstract class MobileAdsSettingsBase {
    public abstract boolean isDeveloperMode();
    public abstract void openFeature(WrappedObject wrapper, String value);
    public abstract float getScale();
    public abstract String getVersionString();
    public abstract void initializeAfterFailure();
    public abstract List getTestDevices();
    public abstract void pause();
    public abstract void setAdListener(InitializationListener listener);
    public abstract void setAdsCallback(AdsCallback callback);
    public abstract void setAppId(String value);
    public abstract void setAppMetadata(WrappedObject wrapper, String value);
    public abstract void setAppVersion(String value);
    public abstract void setMuted(boolean value);
    public abstract void setNativeCallback(Ja callback);
    public abstract void setPersonalized(boolean value);
    public abstract void setPublisherId(String value);
    public abstract void setRequestConfiguration(RequestConfigurationData configuration);
    public abstract void setVolume(float volume);
}
