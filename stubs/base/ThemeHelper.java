// Stands in for androidx.appcompat.app.AppCompatDelegate's default night mode.
package base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Modes as in AppCompat: -1 follows the system, 1 is never night, 2 is always night. Each
 * BaseActivity applies the mode to its resources before it creates its views.
 */
public class ThemeHelper {
    public static int nightMode = -1;

    /**
     * This only stores the mode, so activities already running keep theirs, whereas AppCompat also
     * applies a new default to started activities.
     */
    public static void setNightMode(int mode) {
        nightMode = mode;
    }

    public static void apply(Context context) {
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        int night = nightMode == 2 ? Configuration.UI_MODE_NIGHT_YES : nightMode == 1 ? Configuration.UI_MODE_NIGHT_NO
                : Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
