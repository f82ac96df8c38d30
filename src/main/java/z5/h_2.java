package z5;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

import a6.d_2;
import a6.m_2;
import a6.p_2;

import app.status.Status;
import app.status.StatusException;
import app.tasks.TaskCompletionSource;
import app.tasks.o_2;

/**
 * The entry to a Play services API: each call builds the API's client, connects it and runs on
 * it. A call that cannot connect fails through its task with a StatusException carrying the
 * connection result's code, as the client API does without Play services.
 */
public abstract class h_2 {
    public final Context context;

    public final e_2 api;

    public final Object options;

    public final g_2 settings;

    public h_2(Context context, e_2 api, Object options, g_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    // method: 0 read, 1 write, 2 best-effort write; all run the same way here.
    public final o_2 c(int method, p_2 call) {
        Call pending = new Call(call);
        pending.client = (b6.h_2) api.builder.buildClient(context, settings.looper, new b6.g_2(), options, pending, pending);
        pending.client.connect();
        return pending.source.task;
    }

    private static final class Call implements d_2, m_2 {
        final p_2 call;

        final TaskCompletionSource source = new TaskCompletionSource();

        b6.h_2 client;

        Call(p_2 call) {
            this.call = call;
        }

        @Override
        public void onConnected(Bundle connectionHint) {
            try {
                call.e.a(client, source);
            } catch (RemoteException e) {
                source.trySetException(e);
            }
        }

        @Override
        public void onConnectionSuspended(int cause) {
            source.trySetException(new StatusException(new Status(7, "Connection suspended")));
        }

        @Override
        public void h0(ConnectionResult result) {
            source.trySetException(new StatusException(new Status(result.getErrorCode(), null)));
        }
    }
}
