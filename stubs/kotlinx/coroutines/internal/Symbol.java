// Stand-in for kotlinx.coroutines' internal marker symbol: a named, unique object.
package kotlinx.coroutines.internal;

public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
