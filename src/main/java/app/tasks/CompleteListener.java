/*
 * Callback taking a Task; the implementations here pick, by mode, what to schedule.
 */
package app.tasks;

public interface CompleteListener {
    void onComplete(Task task);
}
