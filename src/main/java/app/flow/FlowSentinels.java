/*
 * Two named Marker constants, NULL and UNINITIALIZED, shared as sentinel values.
 */
package app.flow;

import coroutine.symbols.Marker;

public abstract class FlowSentinels {
    public static final Marker NULL_SYMBOL = new Marker("NULL", 4);
    public static final Marker UNINITIALIZED_SYMBOL = new Marker("UNINITIALIZED", 4);
}
