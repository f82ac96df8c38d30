/*
 * The telemetry API uses this builder to create its service client. buildClient narrows the
 * generic settings, options and callback types to the Play services types that
 * TelemetryServiceClient takes, then returns the new client.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import a6.ClientConnectionCallbacks;
import a6.ClientConnectionFailedListener;

import app.util.CommonUtils;

import b6.ServiceClientSettings;
import b6.TelemetryOptions;

import callbacks.ConnectionCallbacks;
import callbacks.ConnectionFailedListener;

import client.Client;
import client.ClientSettings;

import layoutnode.Placeable;

import unit.LayoutDirection;

/**
 * Builds the telemetry service client of TelemetryClient.API (kind 0).
 */
public final class TelemetryClientBuilder extends CommonUtils {
    public TelemetryClientBuilder(int kind) {
    }

    @Override
    public Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        // Callers must pass a ServiceClientSettings, a TelemetryOptions and the a6 callback types;
        // any other type fails here with ClassCastException.
        return new TelemetryServiceClient(context, looper, (ServiceClientSettings) settings, (TelemetryOptions) options, (ClientConnectionCallbacks) connectionCallbacks,
                (ClientConnectionFailedListener) failedListener);
    }

    // A client builder reads no samples.
    @Override
    public int readSamples(int intTrackIndex, LayoutDirection srcImpl, Placeable destImpl) {
        throw new UnsupportedOperationException("readSamples");
    }
}
