/*
 * Gives WorkFuture an atomic compare-and-set on its value field and a completion step that wakes
 * threads blocked in get and then runs the listeners queued while the value was unset.
 */
package app.futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.work.WorkFuture;

/**
 * Sets a future's value atomically and, once set, wakes its waiters and runs its listeners.
 */
public final class FutureState {
    public static final Atomics atomics = new Atomics();

    private FutureState() {
    }

    public static final class Atomics {
        /**
         * The updater finds WorkFuture's field by the name "value"; that field must stay a
         * volatile Object field, or creating the updater throws.
         */
        private final AtomicReferenceFieldUpdater<WorkFuture, Object> value =
                AtomicReferenceFieldUpdater.newUpdater(WorkFuture.class, Object.class, "value");

        public boolean compareAndSetValue(WorkFuture future, Object expect, Object update) {
            return value.compareAndSet(future, expect, update);
        }
    }

    public static void complete(WorkFuture future) {
        List<Runnable> listeners;
        synchronized (future) {
            future.notifyAll();
            // Listeners are copied and cleared under the monitor but run outside it, so a listener
            // can block or add listeners without holding the lock.
            listeners = new ArrayList<>(future.listeners);
            future.listeners.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
