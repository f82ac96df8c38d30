// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): a ChaCha20Poly1305 key with its variant and output prefix.
package com.google.android.gms.internal.ads;

public final class a31 extends u9.f_2 {
    public final h01 variant;
    public final kw outputPrefix;

    a31(h01 variant, kw outputPrefix) {
        this.variant = variant;
        this.outputPrefix = outputPrefix;
    }
}
