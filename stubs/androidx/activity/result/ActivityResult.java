// Stands in for androidx.activity.result.ActivityResult.
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult {
    public int resultCode;
    public Intent data;
}
