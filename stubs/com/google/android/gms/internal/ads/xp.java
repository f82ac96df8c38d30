// Stand-in for the ads SDK's background executors (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class xp {
    public static final ExecutorService a = Executors.newCachedThreadPool();

    private xp() {
    }
}
