// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): bytes that are copied in and out.
package com.google.android.gms.internal.ads;

public final class kw {
    private final byte[] bytes;

    private kw(byte[] bytes) {
        this.bytes = bytes;
    }

    public static kw m(byte[] bytes) {
        return new kw(bytes.clone());
    }

    public byte[] c() {
        return bytes.clone();
    }
}
