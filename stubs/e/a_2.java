// Stands in for androidx.activity.result.ActivityResult: v = result code, w = data.
package e;

import android.content.Intent;

public class a_2 {
    public int v;
    public Intent w;
}
