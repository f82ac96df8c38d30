// Stand-in for the ads SDK's zip step (com.google.android.gms.internal.ads): the list of both results, failing with the first failure.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class gp implements gd1 {
    public final id1 first;
    public final id1 second;

    public gp(id1 first, id1 second, int kind) {
        this.first = first;
        this.second = second;
    }

    @Override
    public ListenableFuture<?> a() {
        return Futures.allAsList(first, second);
    }
}
