package widget;

// Three values kept together.
public final class TripleHolder {
    public TripleHolder(Object first, Object second, Object third) {
    }
}
