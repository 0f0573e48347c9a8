// Stands in for kotlinx.coroutines.internal.Symbol (renamed copy).
package coroutine.symbols;

public final class Marker {
    public final String symbol;

    public Marker(String symbol, int kind) {
        this.symbol = symbol;
    }
}
