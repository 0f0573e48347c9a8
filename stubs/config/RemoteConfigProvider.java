// Stand-in for Firebase's RemoteConfigComponent: hands out the one RemoteConfig
package config;

public class RemoteConfigProvider {
    static final RemoteConfig config = new RemoteConfig();

    public RemoteConfig getConfig() {
        return config;
    }
}
