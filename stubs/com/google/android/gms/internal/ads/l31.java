// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): one entry of
// a keyset's monitoring info.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class l31 {
    public final ty0 status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public l31(ty0 status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof l31)) {
            return false;
        }
        l31 other = (l31) o;
        return status == other.status && keyId == other.keyId && keyType.equals(other.keyType)
                && keyPrefix.equals(other.keyPrefix);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, keyId, keyType, keyPrefix);
    }

    @Override
    public String toString() {
        return "(status=" + status + ", keyId=" + keyId + ", keyType='" + keyType + "', keyPrefix='" + keyPrefix + "')";
    }
}
