package app.tasks;

/**
 * Called on the main thread when a task is canceled.
 */
public interface CancelListener {
    void onCanceled();
}
