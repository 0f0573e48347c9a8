// Stands in for androidx.activity.EdgeToEdgeBase: before API 26 the window is left as it is.
package systembar;

import android.view.View;
import android.view.Window;

import edge.EdgeToEdgeStrategy;

public class BaseEdgeToEdge implements EdgeToEdgeStrategy {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
    }

    @Override
    public void adjustLayout(Window window) {
    }
}
