/*
 * Binder proxy for the client telemetry service that passes the service's interface descriptor to
 * its base class.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.b9_2;

public final class TelemetryServiceProxy extends b9_2 {
    public TelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
}
