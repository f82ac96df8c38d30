// Stand-in for the ads SDK's executors (com.google.android.gms.internal.ads): a background pool and a scheduler, on daemon threads.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class jq {
    private static final ThreadFactory DAEMON = task -> {
        Thread thread = new Thread(task, "AdsBackground");
        thread.setDaemon(true);
        return thread;
    };
    public static final iq a = new iq(Executors.newCachedThreadPool(DAEMON));
    public static final ScheduledExecutorService d = Executors.newSingleThreadScheduledExecutor(DAEMON);

    private jq() {
    }
}
