// Stand-in for the ads SDK's executor (com.google.android.gms.internal.ads): runs tasks on a pool of background threads.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class iq implements Executor {
    private final ExecutorService delegate;

    public iq(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        this.delegate.execute(task);
    }
}
