// Stand-in for the Tasks helper (library internal).
package K3;

import com.google.android.gms.tasks.TaskImpl;

public final class b_2 {

    public static TaskImpl q(Object result) {
        return null;
    }
}
