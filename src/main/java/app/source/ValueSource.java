package app.source;

/**
 * Supplies a value.
 */
public interface ValueSource {
    Object get();
}
