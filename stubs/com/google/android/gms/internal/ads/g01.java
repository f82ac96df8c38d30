// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): creates ChaCha20Poly1305 keys.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class g01 {
    private g01() {
    }

    // TINK keys carry 0x01 and the id, CRUNCHY keys 0x00 and the id, NO_PREFIX keys nothing.
    public static a31 l1(h01 variant, kw keyBytes, Integer idRequirement) {
        byte[] prefix;
        if (variant == h01.d) {
            prefix = new byte[0];
        } else {
            prefix = ByteBuffer.allocate(5).put((byte) (variant == h01.b ? 1 : 0)).putInt(idRequirement).array();
        }
        return new a31(variant, kw.m(prefix));
    }
}
