package w4;

// Provides a value on each call.
public interface b_2 {
    Object get();
}
