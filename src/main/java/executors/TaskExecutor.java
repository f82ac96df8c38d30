package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Where the work code runs its callbacks: state changes reach controllers on the main thread.
 */
public class TaskExecutor {
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private final Executor mainThreadExecutor = this.mainThreadHandler::post;

    public Executor getMainThreadExecutor() {
        return this.mainThreadExecutor;
    }
}
