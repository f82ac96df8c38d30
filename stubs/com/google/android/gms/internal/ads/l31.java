// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): one entry of
// a keyset's monitoring info.
package com.google.android.gms.internal.ads;

public final class l31 {
    public final int keyId;

    public l31(ty0 status, int keyId, String keyType, String keyPrefix) {
        this.keyId = keyId;
    }
}
