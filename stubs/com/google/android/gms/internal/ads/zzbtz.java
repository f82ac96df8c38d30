// Stand-in for the ads SDK's parcel file descriptor holder (com.google.android.gms.internal.ads): a descriptor and, once read, the parcelable it held.
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class zzbtz {
    public final ParcelFileDescriptor r;
    public Parcelable s;
    /** Set while s is still to be read from r. */
    public boolean t;

    public zzbtz(ParcelFileDescriptor descriptor) {
        this.r = descriptor;
        this.t = true;
    }
}
