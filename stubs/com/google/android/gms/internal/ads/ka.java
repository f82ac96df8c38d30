// Stand-in for the ads SDK's HTTP assets cache client (com.google.android.gms.internal.ads): binds Play services' cache service (not installed here) and reports on the given looper.
package com.google.android.gms.internal.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public final class ka implements ServiceConnection {
    public static final String ACTION = "com.google.android.gms.ads.service.CACHE";
    public static final String PACKAGE = "com.google.android.gms";
    /** ConnectionResult.SERVICE_MISSING */
    public static final int SERVICE_MISSING = 1;
    private final Context context;
    private final Handler handler;
    private final i40 connectionCallbacks;
    private final xu failureListener;
    private boolean bound;

    public ka(Context context, Looper looper, i40 connectionCallbacks, xu failureListener, int kind) {
        this.context = context;
        this.handler = new Handler(looper);
        this.connectionCallbacks = connectionCallbacks;
        this.failureListener = failureListener;
    }

    /** Connects: binds the cache service, or reports SERVICE_MISSING when no package offers it. */
    public final void p() {
        Intent intent = new Intent(ACTION).setPackage(PACKAGE);
        if (this.context.getPackageManager().resolveService(intent, 0) != null
                && this.context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            this.bound = true;
            return;
        }
        deliver(() -> this.failureListener.a(SERVICE_MISSING));
    }

    /** Disconnects. */
    public final void q() {
        if (this.bound) {
            this.bound = false;
            this.context.unbindService(this);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        deliver(() -> this.connectionCallbacks.a(service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        deliver(this.connectionCallbacks::b);
    }

    /** Runs report on the looper, or here when that looper has quit. */
    private void deliver(Runnable report) {
        if (!this.handler.post(report)) {
            report.run();
        }
    }
}
