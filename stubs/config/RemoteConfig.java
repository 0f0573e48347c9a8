// Stand-in for FirebaseRemoteConfig: local values only, false and "" for keys never put in
package config;

import java.util.HashMap;

public class RemoteConfig {
    /** The values served; a run or a test may put values in for a try. */
    public static final HashMap<String, Object> values = new HashMap<>();

    public boolean getBoolean(String key) {
        // Unlike Remote Config, the values 1, yes and on read as false here.
        return Boolean.parseBoolean(getString(key));
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? "" : value.toString();
    }
}
