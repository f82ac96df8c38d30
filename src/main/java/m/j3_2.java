package m;

// Gives the component registered for a type.
public interface j3_2 {
    Object a(Class<?> type);
}
