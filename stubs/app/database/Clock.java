// Stand-in for Firebase Realtime Database's server clock
package app.database;

public class Clock {
    public long currentTime() {
        return System.currentTimeMillis();
    }
}
