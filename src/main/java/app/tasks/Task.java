package app.tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Completes once, with a result, an exception or a cancel; listeners added before or after that
 * are each handed the task once.
 */
public class Task extends AbstractTask {
    public final Object lock = new Object();

    public final ListenerQueue listeners = new ListenerQueue();

    public boolean complete;

    public boolean canceled;

    public Object result;

    public Exception exception;

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public final boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    /**
     * Throws CancellationException for a canceled task and RuntimeExecutionException around the
     * failure of a failed one.
     */
    @Override
    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    // setResult and setException throw on a second outcome; the try forms in TaskCompletionSource
    // and trySetCanceled keep the first one instead.
    public final void setResult(Object value) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            result = value;
        }
        listeners.flush(this);
    }

    public final void setException(Exception exc) {
        if (exc == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            exception = exc;
        }
        listeners.flush(this);
    }

    public final void fail(Exception exc) {
        setException(exc);
    }

    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        listeners.flush(this);
        return true;
    }

    private void checkNotComplete() {
        if (complete) {
            throw new ChannelClosedException("Task is already complete", exception);
        }
    }

    /**
     * Queues the listener; on a completed task it runs at once.
     */
    public final Task addListener(CompleteListener listener) {
        listeners.add(listener);
        synchronized (lock) {
            if (!complete) {
                return this;
            }
        }
        listeners.flush(this);
        return this;
    }

    @Override
    public final Task addOnCompleteListener(Executor executor, TaskReadyListener listener) {
        return addListener(new TaskCallbackDispatcher(executor, listener));
    }

    @Override
    public final Task addOnSuccessListener(Executor executor, SuccessListener listener) {
        return addListener(new TaskCallbackDispatcher(executor, listener));
    }

    @Override
    public final Task addOnFailureListener(Executor executor, FailureListener listener) {
        return addListener(new TaskCallbackDispatcher(executor, listener));
    }

    @Override
    public final Task addOnCanceledListener(CancelListener listener) {
        return addListener(new TaskCallbackDispatcher(TaskExecutors.mainExecutor, listener));
    }

    /**
     * The follow-on task gets the function's value, or this task's cancel.
     */
    public final Task continueWith(Executor executor, TaskFunction function) {
        Task next = new Task();
        addListener(new TaskListenerAdapter(executor, function, next, 0));
        return next;
    }

    /**
     * The function returns a task whose outcome the follow-on task takes.
     */
    public final Task continueWithTask(Executor executor, TaskFunction function) {
        Task next = new Task();
        addListener(new TaskListenerAdapter(executor, function, next, 1));
        return next;
    }

    /**
     * On success the continuation makes a task whose outcome the follow-on task takes; a failure
     * or cancel of this task passes straight on.
     */
    public final Task onSuccessTask(Executor executor, TaskContinuation continuation) {
        Task next = new Task();
        addListener(new TaskCallbackDispatcher(executor, continuation, next));
        return next;
    }
}
