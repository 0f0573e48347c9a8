// Stands in for androidx.activity.EdgeToEdgeApi29: an auto navigation bar is transparent with system contrast.
package systembar;

import android.view.View;
import android.view.Window;

public class Api29EdgeToEdge extends Api28EdgeToEdge {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        if (navigationBarStyle.nightMode == 0) {
            window.setNavigationBarColor(0);
        }
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
    }
}
