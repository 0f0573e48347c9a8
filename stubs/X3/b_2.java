// Stand-in for a crash analytics event receiver (library internal).
package X3;

import android.os.Bundle;

public interface b_2 {
    void t(String name, Bundle params);
}
