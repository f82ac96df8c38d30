// Stand-in for the ads SDK's cache request parcel (com.google.android.gms.internal.ads): method and headers.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Writes the method, then header names, then header values; CREATOR reads them back in that same
 * order.
 */
public final class zzbjm implements SafeParcelable {
    public static final Parcelable.Creator<zzbjm> CREATOR = new Parcelable.Creator<zzbjm>() {
        @Override
        public zzbjm createFromParcel(Parcel in) {
            return new zzbjm(in.readString(), in.createStringArray(), in.createStringArray());
        }

        @Override
        public zzbjm[] newArray(int size) {
            return new zzbjm[size];
        }
    };
    public final String r;
    public final String[] s;
    public final String[] t;

    public zzbjm(String method, String[] headerNames, String[] headerValues) {
        this.r = method;
        this.s = headerNames;
        this.t = headerValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.r);
        out.writeStringArray(this.s);
        out.writeStringArray(this.t);
    }
}
