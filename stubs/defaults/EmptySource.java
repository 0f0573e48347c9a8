// Stands in for kotlin.sequences.EmptySequence (renamed copy).
package defaults;

import java.util.Collections;
import java.util.Iterator;

import collections.ElementSequence;

public final class EmptySource implements ElementSequence {
    public static final EmptySource INSTANCE = new EmptySource();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
