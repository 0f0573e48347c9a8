// Stands in for the source kotlin.sequences.Sequence of a mapped sequence (renamed copy).
package sources;

import collections.ElementSequence;

public interface SourceSequence extends ElementSequence {
}
