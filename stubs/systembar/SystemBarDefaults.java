// Stands in for androidx.activity.SystemBarStyle's default dark-mode check.
package systembar;

import android.content.res.Configuration;
import android.content.res.Resources;

import function.DarkThemeCheck;

public class SystemBarDefaults {
    public static final DarkThemeCheck detectDarkMode = resources ->
            (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}
