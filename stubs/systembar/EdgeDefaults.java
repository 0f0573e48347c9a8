// Stands in for androidx.activity.EdgeToEdge's default scrim colours.
package systembar;

import android.graphics.Color;

public class EdgeDefaults {
    public static final int lightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
}
