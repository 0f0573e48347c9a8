// Stand-in for the profile installer diagnostics callback (library internal).
package v0;

import java.io.Serializable;

public interface c_2 {
    void onResultReceived(int code, Serializable data);

    void onProfileCompressed();
}
