// Stands in for ActivityResult: v = result code, w = data.
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult {
    public int v;
    public Intent w;
}
