package adclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.vj;

/**
 * Creates an app-open ad manager through the client API.
 */
public final class AppOpenAdCreator {
    public final ClientApi client;
    public final zzq adSize;
    public final String adUnitId;
    public final vj adapterCreator;

    public AppOpenAdCreator(ClientApi client, Context context, zzq adSize, String adUnitId, vj adapterCreator) {
        this.client = client;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /**
     * The ad manager for context. Managers are created in this process whether or not remote is
     * asked for: there is no ads service to create them in.
     */
    public Object call(Context context, boolean remote) throws RemoteException {
        return this.client.createAppOpenAdManager(context, this.adSize, this.adUnitId, this.adapterCreator);
    }
}
