// Stands in for androidx.activity.EdgeToEdgeApi28: the layout also reaches into short-edge cutouts.
package systembar;

import android.view.Window;
import android.view.WindowManager;

public class Api28EdgeToEdge extends Api26EdgeToEdge {
    @Override
    public void adjustLayout(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
