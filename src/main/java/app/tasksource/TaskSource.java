/*
 * Single-method interface through which a caller obtains a Task.
 */
package app.tasksource;

import app.tasks.Task;

public interface TaskSource {
    Task getTask();
}
