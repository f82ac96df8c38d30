// Stand-in for the ads SDK's connection failure listener (com.google.android.gms.internal.ads): fails the pending future.
package com.google.android.gms.internal.ads;

public final class xu {
    private final lq pending;

    public xu(int kind, lq pending, int unused) {
        this.pending = pending;
    }

    public final void a(int errorCode) {
        this.pending.d(new x4_2("Cache service connection failed: " + errorCode));
    }
}
