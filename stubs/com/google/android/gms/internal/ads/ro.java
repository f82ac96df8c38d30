// Stand-in for the ads SDK's combining step (com.google.android.gms.internal.ads): once both futures succeed, maps the list of their results.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Arrays;

public final class ro implements gd1 {
    public final id1 first;
    public final o80 transform;
    public final id1 second;

    public ro(id1 first, o80 transform, id1 second, int kind) {
        this.first = first;
        this.transform = transform;
        this.second = second;
    }

    @Override
    public ListenableFuture<?> a() {
        return Futures.whenAllSucceed(first, second).call(
                () -> transform.a(Arrays.asList(Futures.getDone(first), Futures.getDone(second))),
                MoreExecutors.directExecutor());
    }
}
