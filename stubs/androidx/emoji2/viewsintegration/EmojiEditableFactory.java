// Stand-in for the emoji editable factory (library internal).
package androidx.emoji2.viewsintegration;

import android.text.Editable;

public class EmojiEditableFactory extends Editable.Factory {
    public static final Object a = new Object();
    public static EmojiEditableFactory b;
    public static Class c;
}
