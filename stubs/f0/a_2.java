// Stand-in for the emoji editable factory (library internal).
package f0;

import android.text.Editable;

public class a_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static a_2 b;
    public static Class c;
}
