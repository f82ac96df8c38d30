package app.telemetry;

import a6.p_2;

import android.content.Context;

import b6.k_2;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

import u9.f_2;

import app.tasks.o_2;

import z5.e_2;
import z5.g_2;
import z5.h_2;

public final class TelemetryClient extends h_2 {
    /**
     * Shared API descriptor; every TelemetryClient is built against this one instance.
     */
    public static final e_2 API = new e_2("ClientTelemetry.API", new TelemetryClientBuilder(0), new z5.d_2());

    public TelemetryClient(Context context) {
        super(context, API, k_2.c, g_2.b);
    }

    public final o_2 sendData(TelemetryData telemetryData) {
        p_2 builder = new p_2();
        // Requires feature f_2.u from the service. The payload goes through the s5.d_2 wrapper.
        builder.b = new Feature[]{f_2.u};
        builder.c = false;
        builder.e = new s5.d_2(13, telemetryData);
        return c(2, builder.a());
    }
}
