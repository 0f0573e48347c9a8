// Stands in for kotlin.collections toSet.
package kotlin.collections;

import java.util.Set;

public final class SetsKt {
    /**
     * Returns the same set. Kotlin's toSet returns a new copy, so later changes to the input show
     * through here but not there.
     */
    public static Set toSet(Set set) {
        return set;
    }
}
