// Stand-in for the ads SDK's future helper (com.google.android.gms.internal.ads): runs a step into a future, through Guava.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class ad1 extends AbstractFuture<Object> implements id1 {
    private ad1() {
    }

    // Runs the step at once; its future's outcome becomes this one's, and a throw fails it.
    public static id1 b(gd1 step) {
        ad1 future = new ad1();
        future.setFuture(Futures.submitAsync(() -> (ListenableFuture<Object>) step.a(), MoreExecutors.directExecutor()));
        return future;
    }
}
