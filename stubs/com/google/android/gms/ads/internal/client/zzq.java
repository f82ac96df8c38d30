// Stand-in for the ads SDK's ad size parcel (com.google.android.gms.ads.internal.client): the size an ad manager is created for.
package com.google.android.gms.ads.internal.client;

public final class zzq {
    /** The size of an app-open ad. */
    public static zzq a() {
        return new zzq();
    }
}
