package s5;

import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.b9_2;

import app.tasks.TaskCompletionSource;

import b6.ServiceClient;

/**
 * A call with its argument, picked by kind: 13 logs TelemetryData to the connected telemetry
 * service; 3 reads the weight and italic flag of a u2.ProviderFontInfo font.
 */
public final class d_2 implements p2.FontStyleReader {
    public final Object value;

    public d_2(int kind, Object value) {
        this.value = value;
    }

    /**
     * Runs the call on the client's service and completes the task; log is a one-way call, so the
     * task gets no result.
     */
    public void a(ServiceClient client, TaskCompletionSource source) throws RemoteException {
        ((b9_2) client.service).a(1, (TelemetryData) value);
        source.setResult(null);
    }

    @Override
    public int getWeight(Object entry) {
        return ((u2.ProviderFontInfo) entry).weight;
    }

    @Override
    public boolean isItalic(Object entry) {
        return ((u2.ProviderFontInfo) entry).italic;
    }
}
