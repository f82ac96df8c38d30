package i9;

// Provides a value on each call.
public interface a_2 {
    Object get();
}
