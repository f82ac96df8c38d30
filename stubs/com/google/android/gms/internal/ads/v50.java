// Stand-in for the ads SDK's transform step (com.google.android.gms.internal.ads): maps a future's result once it is done.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class v50 implements gd1 {
    public final id1 future;
    public final o80 transform;

    public v50(id1 future, o80 transform, int kind) {
        this.future = future;
        this.transform = transform;
    }

    @Override
    public ListenableFuture<?> a() {
        return Futures.transformAsync(future, value -> Futures.immediateFuture(transform.a(value)),
                MoreExecutors.directExecutor());
    }
}
