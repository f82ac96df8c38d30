// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): the ChaCha20Poly1305 key variants, named by their output prefix.
package com.google.android.gms.internal.ads;

public final class h01 {
    public static final h01 b = new h01("TINK");
    public static final h01 c = new h01("CRUNCHY");
    public static final h01 d = new h01("NO_PREFIX");

    private final String name;

    private h01(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
