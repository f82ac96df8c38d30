package runnables;

import com.garrolix.MainActivity;

import common.ValueHolder;

/**
 * Finishes the launch of MainActivity with the browser that hosts the TWA.
 */
public final class DeferredAction implements Runnable {
    public final MainActivity activity;
    public final ValueHolder provider;

    public DeferredAction(MainActivity activity, int kind, ValueHolder provider) {
        this.activity = activity;
        this.provider = provider;
    }

    @Override
    public void run() {
        MainActivity.finishStartup(activity, provider);
    }
}
