/*
 * Owns one Task and completes it at most once: each try method records the result or exception
 * under the task's lock, then flushes the task's listeners outside that lock.
 */
package app.tasks;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public final boolean trySetException(Exception exc) {
        Task task = this.task;
        // A null exception is rejected before locking, so the failed call leaves the task
        // untouched.
        if (exc == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (task.lock) {
            // A second completion returns false and triggers no flush.
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exc;
        }
        task.listeners.flush(task);
        return true;
    }

    public final void trySetResult(Object result) {
        Task task = this.task;
        // A null result is accepted and stored like any other value.
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = result;
        }
        task.listeners.flush(task);
    }

    public final void setException(Exception exc) {
        task.setException(exc);
    }

    public final void setResult(Object result) {
        task.setResult(result);
    }
}
