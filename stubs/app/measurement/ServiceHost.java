// Stand-in for the measurement service host (library internal).
package app.measurement;

import android.content.Context;

import app.analytics.Analytics;
import app.info.Details;

public class ServiceHost {
    public Context context;
    public Analytics analytics;
    public Details details;
    public Settings settings;
    public Session session;
    public Tracker tracker;
    public Logger logger;

    public static void requireInitialized(Object component) {
    }

    public static void requireCreated(Object component) {
    }
}
