package app.telemetry;

import android.content.Context;
import android.os.Looper;

import a6.d_2;
import a6.m_2;

import app.util.CommonUtils;

import b6.g_2;
import b6.k_2;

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
        return new TelemetryServiceClient(context, looper, (g_2) settings, (k_2) options, (d_2) connectionCallbacks,
                (m_2) failedListener);
    }

    // A client builder reads no samples.
    @Override
    public int readSamples(int intTrackIndex, LayoutDirection srcImpl, Placeable destImpl) {
        throw new UnsupportedOperationException("readSamples");
    }
}
