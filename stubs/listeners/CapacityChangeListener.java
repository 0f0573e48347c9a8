// Stands in for Kotlin's EmptyList under an R8 name (not app.work.CapacityChangeListener).
package listeners;

import java.util.Collections;
import java.util.List;

public final class CapacityChangeListener {
    public static final List EMPTY = Collections.emptyList();
}
