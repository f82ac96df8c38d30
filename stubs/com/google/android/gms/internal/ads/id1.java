// Stand-in for the ads SDK's listenable future (com.google.android.gms.internal.ads): a Guava ListenableFuture.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface id1 extends ListenableFuture<Object> {
}
