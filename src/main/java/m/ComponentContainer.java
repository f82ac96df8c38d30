package m;

// Gives the component registered for a type.
public interface ComponentContainer {
    Object get(Class<?> type);
}
