/*
 * Pairs a source with a mapping function and picks its iterator by kind: kind 1 wraps a
 * SourceSequence and maps its elements through MappingIterator, while kind 0 holds EmptySource as
 * its source and hands iteration to GeneratingIterator.
 */
package collections;

import java.util.Iterator;

import defaults.EmptySource;
import functions.UnaryFunction;
import mappers.ElementMapper;
import sources.SourceSequence;

public final class TransformingIterable implements ElementSequence {
    public final Object source;
    public final UnaryFunction transform;
    /**
     * Set only by the constructors: 1 for the source-and-mapper form, 0 for the mapper-only form.
     */
    public final int kind;

    public TransformingIterable(SourceSequence sourceSequence, ElementMapper mapper) {
        this.kind = 1;
        this.source = sourceSequence;
        this.transform = mapper;
    }

    public TransformingIterable(ElementMapper mapper) {
        this.kind = 0;
        EmptySource empty = EmptySource.INSTANCE;
        this.source = empty;
        this.transform = mapper;
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        // Any kind other than 0 falls through to MappingIterator.
        if (i == 0) {
            return new GeneratingIterator(this);
        }
        return new MappingIterator(this);
    }
}
