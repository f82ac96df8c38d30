// Stand-in for Play services' TelemetryData (com.google.android.gms.common.internal): the config version and the method invocations logged, parcelled for the telemetry service.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class TelemetryData implements Parcelable {
    public static final Creator<TelemetryData> CREATOR = new Creator<TelemetryData>() {
        @Override
        public TelemetryData createFromParcel(Parcel parcel) {
            return new TelemetryData(parcel.readInt(), parcel.createStringArrayList());
        }

        @Override
        public TelemetryData[] newArray(int size) {
            return new TelemetryData[size];
        }
    };

    public final int telemetryConfigVersion;

    public final List<String> methodInvocations;

    public TelemetryData(int telemetryConfigVersion, List<String> methodInvocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.methodInvocations = methodInvocations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a bare int and string list. Play services writes a safe-parcel layout whose list
     * holds MethodInvocation objects.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(telemetryConfigVersion);
        parcel.writeStringList(methodInvocations);
    }
}
