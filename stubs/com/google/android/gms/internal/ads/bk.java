// Stand-in for an appcompat action mode callback (library internal).
package com.google.android.gms.internal.ads;

import androidx.appcompat.view.ActionModeCallback;

public interface bk extends ActionModeCallback {
}
