// Stand-in for the ads SDK's app-open ad options parcel (com.google.android.gms.ads.internal.client): the orientation.
package com.google.android.gms.ads.internal.client;

public final class zzw {
    public final int orientation;

    public zzw(int orientation) {
        this.orientation = orientation;
    }
}
