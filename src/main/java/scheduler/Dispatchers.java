/*
 * Executor that posts runnables to a Handler on one looper; isCurrent tells whether the calling
 * thread runs that looper, and Main is built once from the first loaded ServiceProvider.
 */
package scheduler;

import android.os.Handler;
import android.os.Looper;

import app.customtabs.LegacyUtils;
import provider.ServiceProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

// Runs work on one looper's thread.
public final class Dispatchers implements Executor {
    // The main dispatcher comes from the first service provider.
    public static final Dispatchers Main = ((ServiceProvider) LegacyUtils.loadProviders().next()).createDispatcher();

    private final Handler handler;

    public Dispatchers(Looper looper) {
        this.handler = new Handler(looper);
    }

    public boolean isCurrent() {
        return handler.getLooper() == Looper.myLooper();
    }

    @Override
    public void execute(Runnable runnable) {
        // Handler.post returns false when the looper is quitting, so the runnable is refused with
        // an exception rather than dropped silently.
        if (!handler.post(runnable)) {
            throw new RejectedExecutionException(handler.getLooper() + " is shutting down");
        }
    }
}
