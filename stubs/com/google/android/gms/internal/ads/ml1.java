// Stand-in for the ads SDK's video track info (com.google.android.gms.internal.ads): a track format as ll1 compares it.
package com.google.android.gms.internal.ads;

public final class ml1 {
    /** Within the selection's maximum size and bitrate. */
    public final boolean v;
    /** Supported by the renderer. */
    public final boolean y;
    /** Bitrate, or -1 when unknown. */
    public final int z;
    /** Pixel count, or -1 when unknown. */
    public final int A;

    public ml1(boolean v, boolean y, int z, int A) {
        this.v = v;
        this.y = y;
        this.z = z;
        this.A = A;
    }
}
