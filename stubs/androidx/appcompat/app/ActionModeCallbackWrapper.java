// Stand-in for an appcompat action mode callback (library internal).
package androidx.appcompat.app;

import androidx.appcompat.view.ActionModeCallback;
import com.google.android.gms.internal.ads.an;

public interface ActionModeCallbackWrapper extends ActionModeCallback {
}
