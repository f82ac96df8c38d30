/*
 * Pairs an executor, a TaskFunction and an output Task. onComplete posts a runnable carrying this
 * adapter and the finished task, while onSuccess, onFailure and onCanceled copy an outcome into
 * the output task.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.dispatch.ListenerRunnable;

public final class TaskListenerAdapter implements CompleteListener, SuccessListener, FailureListener, CancelListener {

    public final int mode;

    public final Executor executor;

    public final TaskFunction function;

    public final Task task;

    @Override
    public final void onCanceled() {
        this.task.trySetCanceled();
    }

    @Override
    public final void onComplete(Task completedTask) {
        // Mode 0 posts with one selector; any other mode value, not only 1, takes the default
        // branch.
        switch (this.mode) {
            case 0:
                this.executor.execute(new ListenerRunnable(this, 24, completedTask));
                return;
            default:
                this.executor.execute(new ListenerRunnable(this, 25, completedTask));
                return;
        }
    }

    public TaskListenerAdapter(Executor executor, TaskFunction taskFunction, Task task, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.function = taskFunction;
        this.task = task;
    }

    @Override
    public final void onSuccess(Object result) {
        this.task.setResult(result);
    }

    @Override
    public final void onFailure(Exception exc) {
        this.task.setException(exc);
    }
}
