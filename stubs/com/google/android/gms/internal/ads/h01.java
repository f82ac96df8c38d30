// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): the ChaCha20Poly1305 key variants TINK (b), CRUNCHY (c) and NO_PREFIX (d).
package com.google.android.gms.internal.ads;

public final class h01 {
    public static final h01 b = new h01();
    public static final h01 c = new h01();
    public static final h01 d = new h01();

    private h01() {
    }
}
