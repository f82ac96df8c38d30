/*
 * Produces a Task from a result object; the mode-4 dispatcher keeps one in its lock field.
 */
package app.tasks;

public interface TaskContinuation {
    Task createTask(Object result);
}
