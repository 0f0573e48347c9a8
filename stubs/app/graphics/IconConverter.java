// Stands in for androidx IconCompat.toIcon: only bitmap icons are built here.
package app.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

public class IconConverter {
    public static Icon toIcon(IconCompat icon, Context context) {
        return Icon.createWithBitmap((Bitmap) icon.data);
    }
}
