// Stand-in for the app set ID service (library internal).
package R2;

import android.content.Context;

public class e_2 {
    public static e_2 y;

    public e_2(Context context) {
    }
}
