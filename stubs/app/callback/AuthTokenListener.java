// Stand-in for Firebase Realtime Database's auth token change listener
package app.callback;

public class AuthTokenListener {
    public AuthTokenListener(int kind) {
    }
}
