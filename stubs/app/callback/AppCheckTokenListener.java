// Stand-in for Firebase Realtime Database's App Check token change listener
package app.callback;

public class AppCheckTokenListener {
    public AppCheckTokenListener(int kind) {
    }
}
