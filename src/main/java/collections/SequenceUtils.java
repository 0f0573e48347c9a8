/*
 * Copies every element of a sequence into a list, then returns a shared empty list for zero
 * elements, a singleton list for one, or the filled ArrayList otherwise.
 */
package collections;

import common.Utils;
import listeners.CapacityChangeListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends SequenceBase {
    public static List toList(ElementSequence source) {
        List result;
        ArrayList destination = new ArrayList();
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            destination.add(iterator.next());
        }
        // Example: a source yielding a and b gives size 2 and the ArrayList itself is returned; a
        // source yielding only a gives a singleton list.
        int size = destination.size();
        if (size == 0) {
            result = CapacityChangeListener.EMPTY;
        } else if (size == 1) {
            result = Utils.singletonList(destination.get(0));
        } else {
            result = destination;
        }
        return result;
    }
}
