package b6;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;

import a6.ClientConnectionCallbacks;
import a6.ClientConnectionFailedListener;

import client.Client;

/**
 * A client of one Play services service: connect binds the service by its action in the Play
 * services package and wraps the binder; a missing or outdated package, a refused bind or a null
 * binder reach the failure listener.
 */
public abstract class ServiceClient implements Client, ServiceConnection {
    public static final String PACKAGE = "com.google.android.gms";

    // Connection result codes.
    public static final int SERVICE_MISSING = 1;

    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;

    public final Context context;

    public final ClientConnectionCallbacks callbacks;

    public final ClientConnectionFailedListener failureListener;

    public IInterface service;

    public ServiceClient(Context context, Looper looper, int serviceId, ServiceClientSettings settings, ClientConnectionCallbacks callbacks, ClientConnectionFailedListener failureListener) {
        this.context = context;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
    }

    // Extras for the service request.
    public abstract Bundle getServiceRequestExtras();

    // The lowest Play services version the service needs.
    public abstract int getMinApkVersion();

    public abstract Feature[] getApiFeatures();

    // The service's interface descriptor.
    public abstract String getServiceDescriptor();

    // The action the service is bound by.
    public abstract String getStartServiceAction();

    public abstract boolean z();

    public abstract IInterface createServiceInterface(IBinder binder);

    public final void connect() {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            failureListener.onConnectionFailed(new ConnectionResult(SERVICE_MISSING));
            return;
        }
        if (info.getLongVersionCode() < getMinApkVersion()) {
            failureListener.onConnectionFailed(new ConnectionResult(SERVICE_VERSION_UPDATE_REQUIRED));
            return;
        }
        Intent intent = new Intent(getStartServiceAction()).setPackage(PACKAGE);
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            failureListener.onConnectionFailed(new ConnectionResult(SERVICE_MISSING));
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        service = createServiceInterface(binder);
        if (service == null) {
            failureListener.onConnectionFailed(new ConnectionResult(SERVICE_MISSING));
            return;
        }
        callbacks.onConnected(null);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        service = null;
        callbacks.onConnectionSuspended(1);
    }
}
