// Stand-in for Firebase Realtime Database's Context
package app.database;

import com.google.android.gms.internal.measurement.R1_2;

import app.core.Scheduler;
import app.logging.LogProvider;
import app.util.AppInstance;

public class DatabaseContext {
    public LogProvider logger;
    public TokenSource authTokenProvider;
    public TokenSource appCheckTokenProvider;
    public String userAgent;
    public AppInstance appInstance;
    public EventTarget eventTarget;

    public R1_2 getPlatform() {
        // Null here, where Firebase's Context builds its platform on demand.
        return null;
    }

    public Scheduler getScheduler() {
        return null;
    }
}
