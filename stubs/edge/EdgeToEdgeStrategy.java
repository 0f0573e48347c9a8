// Stands in for androidx.activity's EdgeToEdgeImpl.
package edge;

import android.view.View;
import android.view.Window;

import systembar.SystemBarStyle;

public interface EdgeToEdgeStrategy {
    void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);

    void adjustLayout(Window window);
}
