/*
 * Callback taking a Task; the mode-1 dispatcher schedules a runnable for it on its executor.
 */
package app.tasks;

public interface TaskReadyListener {
    void onReady(Task task);
}
