package coroutines;

// Finds the element of type E in a context.
public interface Key<E extends Element> {
}
