package z5;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

import a6.ClientConnectionCallbacks;
import a6.ClientConnectionFailedListener;
import a6.ApiCallBuilder;

import app.status.Status;
import app.status.StatusException;
import app.tasks.TaskCompletionSource;
import app.tasks.AbstractTask;

/**
 * The entry to a Play services API: each call builds the API's client, connects it and runs on
 * it. A call that cannot connect fails through its task with a StatusException carrying the
 * connection result's code, as the client API does without Play services.
 */
public abstract class ApiClient {
    public final Context context;

    public final Api api;

    public final Object options;

    public final ApiSettings settings;

    public ApiClient(Context context, Api api, Object options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    // method: 0 read, 1 write, 2 best-effort write; all run the same way here.
    public final AbstractTask runCall(int method, ApiCallBuilder call) {
        Call pending = new Call(call);
        pending.client = (b6.ServiceClient) api.builder.buildClient(context, settings.looper, new b6.ServiceClientSettings(), options, pending, pending);
        pending.client.connect();
        return pending.source.task;
    }

    private static final class Call implements ClientConnectionCallbacks, ClientConnectionFailedListener {
        final ApiCallBuilder call;

        final TaskCompletionSource source = new TaskCompletionSource();

        b6.ServiceClient client;

        Call(ApiCallBuilder call) {
            this.call = call;
        }

        @Override
        public void onConnected(Bundle connectionHint) {
            try {
                call.execute.a(client, source);
            } catch (RemoteException e) {
                source.trySetException(e);
            }
        }

        @Override
        public void onConnectionSuspended(int cause) {
            source.trySetException(new StatusException(new Status(7, "Connection suspended")));
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {
            source.trySetException(new StatusException(new Status(result.getErrorCode(), null)));
        }
    }
}
