package w4;

// Provides a value on each call.
public interface ValueProvider {
    Object get();
}
