package app.signals;

/**
 * A time source in milliseconds.
 */
public interface Clock {
    long now();
}
