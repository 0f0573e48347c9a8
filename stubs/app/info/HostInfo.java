// Stand-in for Firebase Realtime Database's HostInfo
package app.info;

public class HostInfo {
    public HostInfo(int kind, String host, String namespace, boolean secure) {
    }
}
