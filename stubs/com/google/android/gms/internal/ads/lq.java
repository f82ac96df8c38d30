// Stand-in for the ads SDK's settable future (com.google.android.gms.internal.ads): completed with a value, or failed as an error listener.
package com.google.android.gms.internal.ads;

public final class lq extends ax0 {
    public final void d(x4_2 error) {
        e(error);
    }
}
