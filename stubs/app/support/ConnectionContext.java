// Stand-in for Firebase Realtime Database's ConnectionContext
package app.support;

public class ConnectionContext {
    public ConnectionContext(Object logger, Object authProvider, Object appCheckProvider, Object scheduler,
            String userAgent, String applicationId, String sslCacheDir) {
    }
}
