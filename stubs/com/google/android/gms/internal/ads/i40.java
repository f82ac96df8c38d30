// Stand-in for the ads SDK's connection callbacks (com.google.android.gms.internal.ads): a connected service completes the pending future, a lost one fails it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class i40 {
    private final lq pending;

    public i40(Object owner, lq pending, int kind) {
        this.pending = pending;
    }

    public final void a(IBinder service) {
        this.pending.c(service);
    }

    public final void b() {
        this.pending.d(new x4_2("Cache service disconnected"));
    }
}
