/*
 * Holds one result slot: null means pending, and the first non-null value set through
 * FutureState's compare-and-set wins. Waiters block on this object's monitor until
 * FutureState.complete calls notifyAll. Listeners queued while pending are run by that same call.
 * A Failure value carries the exception that get reports.
 */
package app.work;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.futures.Failure;
import app.futures.FutureState;

/**
 * A future completed once through FutureState; a Failure value makes get() throw.
 */
public class WorkFuture implements Future<Object> {
    public static int flags;

    public volatile Object value;
    public final List<Runnable> listeners = new ArrayList<>();

    public void addListener(Runnable listener, Executor executor) {
        // The listener is wrapped so that it goes through its executor whether it is queued now or
        // run at once.
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            // The check and the add share the monitor that complete takes, so a listener is either
            // copied by complete or sees the set value here and runs directly.
            if (value == null) {
                listeners.add(task);
                return;
            }
        }
        // Runs outside the monitor, so a slow executor does not hold up completion or other
        // callers.
        task.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only a pending future can be canceled: the swap from null fails once any value is set,
        // and cancel then returns false without waking anyone.
        if (FutureState.atomics.compareAndSetValue(this, null, new Failure(new CancellationException()))) {
            FutureState.complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        Object v = value;
        return v instanceof Failure && ((Failure) v).exception instanceof CancellationException;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // The loop covers spurious wakeups; only a non-null value, published before complete's
            // notifyAll, ends it.
            while (value == null) {
                wait();
            }
        }
        return unwrap();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so each wakeup waits only for the time left; with a 2-second
        // timeout and a wakeup after 0.5 seconds, the next wait is about 1.5 seconds.
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return unwrap();
    }

    private Object unwrap() throws ExecutionException {
        Object v = value;
        if (v instanceof Failure) {
            Throwable error = ((Failure) v).exception;
            // A cancellation is rethrown as it is, while any other failure is wrapped in
            // ExecutionException, as the Future contract for get expects.
            if (error instanceof CancellationException) {
                throw (CancellationException) error;
            }
            throw new ExecutionException(error);
        }
        return v;
    }
}
