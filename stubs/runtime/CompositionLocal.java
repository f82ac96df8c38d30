// Stand-in for the Compose runtime's CompositionLocal (runtime): a value the composition provides, or its default.
package runtime;

public final class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
