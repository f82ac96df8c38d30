package app.inject;

/**
 * Makes an instance on each call.
 */
public interface InstanceFactory {
    Object get();
}
