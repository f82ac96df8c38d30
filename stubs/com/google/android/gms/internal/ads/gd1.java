// Stand-in for the ads SDK's async step (com.google.android.gms.internal.ads): gives the future of its result.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface gd1 {
    ListenableFuture<?> a() throws Exception;
}
