// Stands in for kotlin.sequences.Sequence (renamed copy).
package collections;

import java.util.Iterator;

public interface ElementSequence {
    Iterator iterator();
}
