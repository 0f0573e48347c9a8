// Stands in for the iterator of kotlin.sequences.GeneratorSequence (renamed copy).
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class GeneratingIterator implements Iterator {
    public final TransformingIterable sequence;

    public GeneratingIterator(TransformingIterable sequence) {
        this.sequence = sequence;
    }

    /**
     * The iteration always ends at once here, while Kotlin's generator sequences yield until the
     * function returns null.
     */
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
