// Stand-in for the ads service's app-open ad manager: every load is answered unfilled.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.z9_2;

/**
 * App-open ad manager of the stand-in ads service: it answers a load with no fill through the
 * load callback.
 */
public class AppOpenAdProxy {
    /** AdRequest.ERROR_CODE_NO_FILL */
    public static final int ERROR_CODE_NO_FILL = 3;
    public z9_2 loadCallback;

    public AppOpenAdProxy(String adUnitId) {
    }

    public void setOrientation(zzw orientation) throws RemoteException {
    }

    public void setLoadCallback(z9_2 loadCallback) throws RemoteException {
        this.loadCallback = loadCallback;
    }

    public void loadAd(Object request) throws RemoteException {
        if (this.loadCallback != null) {
            this.loadCallback.a(ERROR_CODE_NO_FILL, "No fill.");
        }
    }
}
