// Stand-in for the ads SDK's listenable future (com.google.android.gms.internal.ads): a Guava AbstractFuture its owner completes.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class ax0 extends AbstractFuture<Object> {
    public final void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    public final boolean c(Object value) {
        return set(value);
    }

    public final boolean e(Throwable throwable) {
        return setException(throwable);
    }

    /** Completes this future as the given one completes. */
    public final boolean f(ListenableFuture<?> future) {
        return setFuture(future);
    }
}
