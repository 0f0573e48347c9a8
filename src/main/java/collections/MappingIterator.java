/*
 * Wraps the iterator of a TransformingIterable's source and passes each element through that
 * iterable's transform as it is read, so mapping happens lazily, one element per next call, and
 * removal is rejected.
 */
package collections;

import java.util.Iterator;

public final class MappingIterator implements Iterator, markers.ReadOnlyMarker {
    public final TransformingIterable parent;
    public final Iterator delegate;

    public MappingIterator(TransformingIterable transformingIterable) {
        this.parent = transformingIterable;
        // The source comes from the parent and is cast here, so the parent's source must be an
        // ElementSequence for this iterator to be built.
        this.delegate = ((ElementSequence) transformingIterable.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Object rawValue = this.delegate.next();
        return this.parent.transform.apply(rawValue);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
