// Stands in for kotlin.collections.builders.SetBuilder (renamed copy): a set over a backing map.
package app.collections;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Has no build step, so it never turns read-only as Kotlin's SetBuilder does after build.
 */
public final class SetBuilder extends AbstractSet {
    public final LinkedHashMap backing = new LinkedHashMap();

    @Override
    public boolean add(Object element) {
        return backing.put(element, Boolean.TRUE) == null;
    }

    @Override
    public Iterator iterator() {
        return backing.keySet().iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
