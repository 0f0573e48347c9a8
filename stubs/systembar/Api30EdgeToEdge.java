// Stands in for androidx.activity.EdgeToEdgeApi30: the layout reaches into every cutout.
package systembar;

import android.view.Window;
import android.view.WindowManager;

public class Api30EdgeToEdge extends Api29EdgeToEdge {
    @Override
    public void adjustLayout(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
