// Stands in for androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode).
package systembar;

import function.DarkThemeCheck;

public class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    /** 0 = follow the system (auto). */
    public final int nightMode = 0;
    public final DarkThemeCheck detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, DarkThemeCheck detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
