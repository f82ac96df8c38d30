/*
 * Describes how to bind to the Google Play services client telemetry service. It supplies the
 * service descriptor, start action, minimum APK version and features. It sends the configured api
 * name in the request extras and wraps the returned binder in TelemetryServiceProxy. The
 * descriptor string in getServiceDescriptor and createServiceInterface must stay identical, or the
 * local-interface lookup will not match.
 */
package app.telemetry;

import a6.ClientConnectionFailedListener;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import b6.ServiceClientSettings;
import b6.ServiceClient;
import b6.TelemetryOptions;

import com.google.android.gms.common.Feature;

import u9.f_2;

public final class TelemetryServiceClient extends ServiceClient {
    public final TelemetryOptions clientOptions;

    @Override
    public final Bundle getServiceRequestExtras() {
        TelemetryOptions options = this.clientOptions;
        // getClass() throws NullPointerException here when no options were supplied, before any
        // bundle is built.
        options.getClass();
        Bundle bundle = new Bundle();
        String api = options.api;
        // The "api" key is added only when set, so null options produce an empty bundle.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return f_2.v;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean z() {
        return true;
    }

    public TelemetryServiceClient(Context context, Looper looper, ServiceClientSettings settings, TelemetryOptions telemetryOptions, a6.ClientConnectionCallbacks callbacks, ClientConnectionFailedListener failureListener) {
        // Passes fixed service id 270 to the base client, and keeps the options for
        // getServiceRequestExtras.
        super(context, looper, 270, settings, callbacks, failureListener);
        this.clientOptions = telemetryOptions;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        TelemetryServiceProxy telemetryServiceProxy;
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            telemetryServiceProxy = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            // A same-process binder that already implements the proxy type is reused. Any other
            // binder is wrapped in a new remote proxy.
            telemetryServiceProxy = localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(iBinder);
        }
        return telemetryServiceProxy;
    }
}
