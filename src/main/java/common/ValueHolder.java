package common;

/**
 * A pair of values; kind tells which caller built it.
 */
public final class ValueHolder {
    public final Object first;
    public final Object second;

    public ValueHolder(Object first, int kind, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
