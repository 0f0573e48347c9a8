/*
 * Bounds a deque of events by evicting from its head inside add.
 */
package common;

import java.util.ArrayDeque;

/**
 * Keeps the most recent events, at most capacity of them; the oldest is dropped first.
 */
public final class EventBuffer extends ArrayDeque<Object> {
    public final int capacity;

    public EventBuffer(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean add(Object event) {
        // Example: with capacity 3 holding a, b, c, add(d) drops a and leaves b, c, d.
        if (size() == capacity) {
            removeFirst();
        }
        return super.add(event);
    }
}
