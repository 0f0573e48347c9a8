// Stand-in for Firebase Realtime Database's info keys
package app.database;

public class Constants {
    public static final String KEY_AUTHENTICATED = "authenticated";
    public static final String KEY_CONNECTED = "connected";
}
