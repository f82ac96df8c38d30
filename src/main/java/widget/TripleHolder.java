/*
 * Immutable holder of three untyped references; the objects they point to can still change.
 */
package widget;

// Three values kept together.
public final class TripleHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
