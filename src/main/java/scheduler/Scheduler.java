package scheduler;

import block.Block;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

// Runs a block on a dispatcher and waits for its value.
public class Scheduler {
    public Object run(Dispatchers dispatcher, Block block) {
        // Already on the dispatcher's thread: run in place, as waiting would never end.
        if (dispatcher.isCurrent()) {
            return block.invoke();
        }
        FutureTask<Object> task = new FutureTask<>(block::invoke);
        dispatcher.execute(task);
        try {
            return task.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }
}
