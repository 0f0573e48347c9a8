// Stand-in for the profile installer diagnostics callback (library internal).
package androidx.profileinstaller;

import java.io.Serializable;

public interface DiagnosticsCallback {
    void onResultReceived(int code, Serializable data);

    void onProfileCompressed();
}
