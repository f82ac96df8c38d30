// Stand-in for kotlinx.coroutines' internal marker symbol: a unique object.
package kotlinx.coroutines.internal;

public final class Symbol {
    public Symbol(String symbol) {
    }
}
