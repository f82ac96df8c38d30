// Stand-in for the ads SDK's cache response parcel (com.google.android.gms.internal.ads): a failure and its message, or status, body and headers.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Writes its fields into the parcel in declared order, booleans as ints 1 or 0; CREATOR reads them
 * back in that same order, any non-zero int giving true.
 */
public final class zzbjo implements SafeParcelable {
    public static final Parcelable.Creator<zzbjo> CREATOR = new Parcelable.Creator<zzbjo>() {
        @Override
        public zzbjo createFromParcel(Parcel in) {
            return new zzbjo(in.readInt() != 0, in.readString(), in.readInt(), in.createByteArray(), in.createStringArray(), in.createStringArray(), in.readInt() != 0);
        }

        @Override
        public zzbjo[] newArray(int size) {
            return new zzbjo[size];
        }
    };
    /** The remote request failed; s says why. */
    public final boolean r;
    public final String s;
    public final int t;
    public final byte[] u;
    public final String[] v;
    public final String[] w;
    /** Not modified since the cached copy. */
    public final boolean x;

    public zzbjo(boolean failed, String message, int statusCode, byte[] data, String[] headerNames, String[] headerValues, boolean notModified) {
        this.r = failed;
        this.s = message;
        this.t = statusCode;
        this.u = data;
        this.v = headerNames;
        this.w = headerValues;
        this.x = notModified;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.r ? 1 : 0);
        out.writeString(this.s);
        out.writeInt(this.t);
        out.writeByteArray(this.u);
        out.writeStringArray(this.v);
        out.writeStringArray(this.w);
        out.writeInt(this.x ? 1 : 0);
    }
}
