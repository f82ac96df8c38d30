// Stand-in for the ads SDK's app-open load callback binder (com.google.android.gms.internal.ads): hands the ad manager's answer to la0.
package com.google.android.gms.internal.ads;

public final class z9_2 {
    public final la0 callback;

    public z9_2(la0 callback, String adUnitId) {
        this.callback = callback;
    }

    /** The load failed with code and message. */
    public final void a(int code, String message) {
        if (this.callback != null) {
            this.callback.onAdFailedToLoad(code, message);
        }
    }
}
