// Stands in for kotlin.collections toSet (R8 name a5.f_2).
package a5;

import java.util.Set;

public final class f_2 {
    public static Set J(Set set) {
        return set;
    }
}
