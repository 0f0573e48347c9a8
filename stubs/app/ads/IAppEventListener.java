// Stand-in for the Mobile Ads app event listener interface (library internal).
package app.ads;

public interface IAppEventListener {
    void onAppEvent(String name, String data);
}
