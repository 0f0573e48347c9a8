// Stand-in for the measurement service component interface (library internal).
package app.measurement;

import android.content.Context;

import app.analytics.Analytics;
import app.info.Details;

public interface ServiceComponent {
    Context getContext();
    Analytics getAnalytics();
    Details getDetails();
    Settings getSettings();
    Session getSession();

    default void update() {
    }
}
