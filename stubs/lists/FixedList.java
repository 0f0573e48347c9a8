// Stands in for Guava's ImmutableList: a fixed list over an array.
package lists;

import java.util.AbstractList;

public final class FixedList extends AbstractList {
    public static final FixedListIterator EMPTY_ITERATOR = new FixedListIterator(new Object[0], 0, 0);

    private final Object[] items;
    private final int size;

    private FixedList(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    public static FixedList ofArray(int size, Object[] items) {
        return new FixedList(items, size);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index);
        }
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * The index is not range-checked here, unlike Guava, which throws IndexOutOfBoundsException.
     */
    @Override
    public FixedListIterator listIterator(int index) {
        return new FixedListIterator(items, size, index);
    }
}
