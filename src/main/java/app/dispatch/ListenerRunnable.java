/*
 * Runs one listener callback for a finished task. For kinds other than 26 to 28, the owner must
 * implement SuccessListener, FailureListener and CancelListener. Exceptions thrown while computing
 * the next value become failure or cancel calls instead of escaping run. A returned task is then
 * watched, and its outcome is passed on.
 */
package app.dispatch;

import java.util.concurrent.CancellationException;

import app.tasks.CancelListener;
import app.tasks.FailureListener;
import app.tasks.RuntimeExecutionException;
import app.tasks.SuccessListener;
import app.tasks.Task;
import app.tasks.TaskCallbackDispatcher;
import app.tasks.TaskContinuation;
import app.tasks.TaskListenerAdapter;
import app.tasks.TaskReadyListener;

/**
 * A task listener's work, run on its executor. Kinds 26 to 28 call a TaskCallbackDispatcher's
 * complete, failure and success listener; 24 and 25 run a TaskListenerAdapter's function (its value,
 * or the task it returns, completes the follow-on task); 29 runs a dispatcher's continuation.
 */
public final class ListenerRunnable implements Runnable {
    private final Object owner;

    private final int kind;

    private final Task task;

    public ListenerRunnable(Object owner, int kind, Task task) {
        this.owner = owner;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26:
                ((TaskReadyListener) ((TaskCallbackDispatcher) owner).target).onReady(task);
                return;
            case 27:
                ((FailureListener) ((TaskCallbackDispatcher) owner).target).onFailure(task.getException());
                return;
            case 28:
                ((SuccessListener) ((TaskCallbackDispatcher) owner).target).onSuccess(task.getResult());
                return;
            default:
                break;
        }
        // The owner forwards success, failure and cancel to its follow-on task.
        SuccessListener onSuccess = (SuccessListener) owner;
        FailureListener onFailure = (FailureListener) owner;
        CancelListener onCancel = (CancelListener) owner;
        // Only kind 24 checks for cancel first: a canceled source task cancels the follow-on task
        // without calling the function.
        if (kind == 24 && task.isCanceled()) {
            onCancel.onCanceled();
            return;
        }
        Object value;
        try {
            if (kind == 29) {
                TaskCallbackDispatcher dispatcher = (TaskCallbackDispatcher) owner;
                value = ((TaskContinuation) dispatcher.lock).createTask(task.getResult());
            } else {
                value = ((TaskListenerAdapter) owner).function.apply(task);
            }
        } catch (RuntimeExecutionException e) {
            // RuntimeExecutionException wraps a task's own failure, as from getResult, so its
            // cause is reported rather than the wrapper.
            onFailure.onFailure((Exception) e.getCause());
            return;
        } catch (CancellationException e) {
            // A CancellationException thrown by the function or continuation cancels the follow-on
            // task instead of failing it.
            onCancel.onCanceled();
            return;
        } catch (Exception e) {
            onFailure.onFailure(e);
            return;
        }
        // Kind 24 completes the follow-on task with the value itself, null included.
        if (kind == 24) {
            onSuccess.onSuccess(value);
            return;
        }
        // Kinds 25 and 29 expect a task; a null one fails the follow-on task instead of throwing.
        if (value == null) {
            onFailure.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        ((Task) value).addListener(done -> {
            // The follow-on task ends as the returned task did, checked in this order: canceled,
            // then failed, then succeeded.
            if (done.canceled) {
                onCancel.onCanceled();
            } else if (done.exception != null) {
                onFailure.onFailure(done.exception);
            } else {
                onSuccess.onSuccess(done.result);
            }
        });
    }
}
