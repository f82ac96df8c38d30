// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): the ChaCha20Poly1305 primitive made for a key.
package com.google.android.gms.internal.ads;

public final class p7 {
    public final a31 a;

    public p7(a31 key) {
        this.a = key;
    }
}
