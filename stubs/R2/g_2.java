// Stand-in for the app set ID client (library internal).
package R2;

import android.content.Context;

public class g_2 {

    public g_2(Context context, F2.f_2 options) {
    }

    public b3.o_2 b() {
        return null;
    }
}
