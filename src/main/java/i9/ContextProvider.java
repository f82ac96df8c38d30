package i9;

// Provides a value on each call.
public interface ContextProvider {
    Object get();
}
