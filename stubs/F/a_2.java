// Stands in for androidx.core.content.ContextCompat.getDrawable.
package F;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
