// Stand-in for the ads SDK's client-side flags (com.google.android.gms.internal.ads): each flag answers its default.
package com.google.android.gms.internal.ads;

public final class ke {
    // Whether ad loads may be moved off the calling thread.
    public static final ke h = new ke(Boolean.FALSE);

    private final Object value;

    public ke(final Object value) {
        this.value = value;
    }

    public Object l() {
        return this.value;
    }
}
