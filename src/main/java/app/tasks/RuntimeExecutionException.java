package app.tasks;

/**
 * Thrown by getResult of a failed task, around its failure.
 */
public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Exception cause) {
        super(cause);
    }
}
