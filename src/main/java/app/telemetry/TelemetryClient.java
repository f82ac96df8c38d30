/*
 * Client for the ClientTelemetry API that sends TelemetryData through the generic ApiClient call
 * path, using default options and settings.
 */
package app.telemetry;

import a6.ApiCallBuilder;

import android.content.Context;

import b6.TelemetryOptions;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

import u9.f_2;

import app.tasks.AbstractTask;

import z5.Api;
import z5.ApiSettings;
import z5.ApiClient;

public final class TelemetryClient extends ApiClient {
    /**
     * The API is registered under the name "ClientTelemetry.API" with a TelemetryClientBuilder and
     * a new client key.
     */
    public static final Api API = new Api("ClientTelemetry.API", new TelemetryClientBuilder(0), new z5.ClientKey());

    public TelemetryClient(Context context) {
        super(context, API, TelemetryOptions.DEFAULT, ApiSettings.DEFAULT);
    }

    /**
     * The call declares required feature f_2.u, disables automatic resolution of missing features,
     * wraps the data in its execute step and runs with call code 2.
     */
    public final AbstractTask sendData(TelemetryData telemetryData) {
        ApiCallBuilder builder = new ApiCallBuilder();
        builder.features = new Feature[]{f_2.u};
        builder.autoResolveMissingFeatures = false;
        builder.execute = new s5.d_2(13, telemetryData);
        return runCall(2, builder.build());
    }
}
