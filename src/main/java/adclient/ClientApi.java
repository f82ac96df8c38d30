/*
 * Declares the one call that builds an app-open ad manager; AppOpenAdCreator.call passes its size,
 * unit id and adapter creator here.
 */
package adclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.vj;

/**
 * Creates the ad managers that load ads.
 */
public interface ClientApi {
    AppOpenAdProxy createAppOpenAdManager(Context context, zzq adSize, String adUnitId, vj adapterCreator) throws RemoteException;
}
