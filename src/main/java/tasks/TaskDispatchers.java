package tasks;

import coroutines.Element;
import coroutines.Key;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A coroutine dispatcher element that runs its work on one executor.
 */
public final class TaskDispatchers implements Element, Executor {
    public static final Key<TaskDispatchers> KEY = new Key<TaskDispatchers>() {
    };

    // One daemon thread, so queued work runs in the order it was given.
    public static final TaskDispatchers background = new TaskDispatchers(Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "background");
        thread.setDaemon(true);
        return thread;
    }));

    public final ExecutorService executor;

    public TaskDispatchers(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public Key<?> getKey() {
        return KEY;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public String toString() {
        return "Dispatchers.Background";
    }
}
