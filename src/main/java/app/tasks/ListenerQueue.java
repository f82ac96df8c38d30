package app.tasks;

import java.util.ArrayDeque;

/**
 * The listeners waiting on a task, each handed the task once, in the order added.
 */
public final class ListenerQueue {
    private final Object lock = new Object();

    private final ArrayDeque<CompleteListener> queue = new ArrayDeque<>();

    private boolean flushing;

    public void add(CompleteListener listener) {
        synchronized (lock) {
            queue.add(listener);
        }
    }

    /**
     * A flush already running takes the listeners added meanwhile, so none runs twice.
     */
    public void flush(Task task) {
        synchronized (lock) {
            if (flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            CompleteListener next;
            synchronized (lock) {
                next = queue.poll();
                if (next == null) {
                    flushing = false;
                    return;
                }
            }
            next.onComplete(task);
        }
    }
}
