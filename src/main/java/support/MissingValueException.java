package support;

/**
 * Thrown when a value the tracker needs was not given.
 */
public class MissingValueException extends NullPointerException {
}
