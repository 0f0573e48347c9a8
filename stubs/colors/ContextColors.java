// Stands in for ContextCompat.getColor.
package colors;

import android.content.Context;
import androidx.core.content.ContextCompat;

public class ContextColors {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
