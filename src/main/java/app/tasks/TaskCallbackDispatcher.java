/*
 * Turns a task's completion into work posted on an Executor, with the behaviour chosen by the mode
 * that each constructor fixes. The cancel, ready, failure and success constructors set modes 0 to
 * 3. For those modes, onComplete checks the task's state (canceled, any state, failed but not
 * canceled, successful) and that a listener is stored, then posts a runnable carrying this
 * dispatcher and the task. The mode-4 constructor stores a continuation and an output Task
 * instead. In mode 4, onComplete always posts, and onSuccess, onFailure and onCanceled write an
 * outcome into that output Task.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.dispatch.ListenerRunnable;

public final class TaskCallbackDispatcher implements CompleteListener, SuccessListener, FailureListener, CancelListener {

    /**
     * Mode 0 is cancel, 1 ready, 2 failure, 3 success and 4 continuation; any value other than 0
     * to 3 reaches the default branch of onComplete.
     */
    public final int mode;

    // Guards the listener; holds the continuation in mode 4.
    public final Object lock;

    public final Executor executor;

    // The listener, or the continuation's task in mode 4.
    public final Object target;

    public TaskCallbackDispatcher(Executor executor, TaskReadyListener taskReadyListener) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = taskReadyListener;
    }

    /**
     * The listener is checked under the lock, but execute is called after the lock is released, so
     * the executor never runs while holding it.
     */
    private void dispatchReady(Task task) {
        synchronized (this.lock) {
            if (this.target == null) {
                return;
            }
        }
        this.executor.execute(new ListenerRunnable(this, 26, task));
    }

    /**
     * Posts only for a task that is neither successful nor canceled, so a cancellation never
     * reaches the failure listener.
     */
    private void dispatchFailure(Task task) {
        if (!task.isSuccessful() && !task.canceled) {
            synchronized (this.lock) {
                if (this.target == null) {
                    return;
                }
            }
            this.executor.execute(new ListenerRunnable(this, 27, task));
            return;
        }
    }

    /**
     * A failed or canceled task posts nothing here.
     */
    private void dispatchSuccess(Task task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.target == null) {
                    return;
                }
            }
            this.executor.execute(new ListenerRunnable(this, 28, task));
            return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                // Non-canceled tasks are ignored in mode 0.
                if (task.canceled) {
                    synchronized (this.lock) {
                        if (this.target == null) {
                            return;
                        }
                    }
                    this.executor.execute(new androidx.activity.CancelListenerRunnable(19, this));
                }
                return;
            case 1:
                dispatchReady(task);
                return;
            case 2:
                dispatchFailure(task);
                return;
            case 3:
                dispatchSuccess(task);
                return;
            default:
                // Mode 4 posts without checking the task's state or the target.
                this.executor.execute(new ListenerRunnable(this, 29, task));
                return;
        }
    }

    public TaskCallbackDispatcher(Executor executor, FailureListener failureListener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.target = failureListener;
    }

    public TaskCallbackDispatcher(Executor executor, SuccessListener successListener) {
        this.mode = 3;
        this.lock = new Object();
        this.executor = executor;
        this.target = successListener;
    }

    public TaskCallbackDispatcher(Executor executor, TaskContinuation continuation, Task task) {
        this.mode = 4;
        this.executor = executor;
        this.lock = continuation;
        this.target = task;
    }

    public TaskCallbackDispatcher(MainThreadExecutor mainThreadExecutor, CancelListener cancelListener) {
        this.mode = 0;
        this.lock = new Object();
        this.executor = mainThreadExecutor;
        this.target = cancelListener;
    }

    @Override
    public final void onCanceled() {
        ((Task) this.target).trySetCanceled();
    }

    @Override
    public final void onSuccess(Object result) {
        ((Task) this.target).setResult(result);
    }

    @Override
    public final void onFailure(Exception exc) {
        ((Task) this.target).setException(exc);
    }
}
