// Stand-in for Firebase Realtime Database's auth and App Check token providers
package app.database;

public class TokenSource {
    public void addTokenChangeListener(Object executor, Object listener) {
    }
}
