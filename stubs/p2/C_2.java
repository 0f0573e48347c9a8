// Stand-in for the Mobile Ads offline ping client (library internal).
package p2;

import android.content.Context;

public class C_2 {

    public static s_2 J(Context context) {
        return null;
    }
}
