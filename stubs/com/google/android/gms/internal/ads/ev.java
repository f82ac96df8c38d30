// Stand-in for the ads SDK's source step (com.google.android.gms.internal.ads): hands on to its source.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public final class ev implements gd1 {
    public final gd1 source;

    public ev(gd1 source, int kind) {
        this.source = source;
    }

    @Override
    public ListenableFuture<?> a() throws Exception {
        return source.a();
    }
}
