// Stand-in for the Play services object wrapper (library internal).
package O2;

import android.content.Context;

public class b_2 {

    public b_2(Context context) {
    }
}
