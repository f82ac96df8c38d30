/*
 * Computes an Object from a Task; TaskListenerAdapter holds one beside its executor and output
 * task.
 */
package app.tasks;

public interface TaskFunction {
    Object apply(Task task);
}
