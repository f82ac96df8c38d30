/*
 * Builds an app-open ad proxy for one ad unit on whatever thread runs it, sets its orientation and
 * load callback, then starts the load. A failed remote call is logged with code #007. An
 * IllegalStateException anywhere in the load is reported to AdsErrorReporter under the name
 * AppOpenAd.load instead of propagating.
 */
package ads.appopen;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.ij;
import com.google.android.gms.internal.ads.la0;
import com.google.android.gms.internal.ads.AdsErrorReporter;
import com.google.android.gms.internal.ads.vj;
import com.google.android.gms.internal.ads.z9_2;

import adrequest.AdRequest;

import adclient.AdRequestInfo;
import adclient.AppOpenAdCreator;
import adclient.AppOpenAdProxy;
import adclient.ClientApiProvider;

import adlogging.Logger;

public final class AppOpenAdLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final int orientation;
    public final la0 loadCallback;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            AdRequestInfo adRequestInfo = adRequest.requestInfo;
            try {
                AppOpenAdProxy appOpenAdProxy = (AppOpenAdProxy) new AppOpenAdCreator(ClientApiProvider.instance.client, context, zzq.a(), adUnitId, new vj()).call(context, false);
                // The creator may return null; then no load is started and this task never calls
                // loadCallback.
                if (appOpenAdProxy != null) {
                    // 3 means no explicit orientation is set
                    if (orientation != 3) {
                        appOpenAdProxy.setOrientation(new zzw(orientation));
                    }
                    // The callback is attached before loadAd so it is already in place when the
                    // load begins.
                    appOpenAdProxy.setLoadCallback(new z9_2(loadCallback, adUnitId));
                    appOpenAdProxy.loadAd(ij.G(context, adRequestInfo));
                }
            } catch (RemoteException e) {
                Logger.logError("#007 Could not call remote method.", e);
            }
        } catch (IllegalStateException e) {
            AdsErrorReporter.getInstance(context).report("AppOpenAd.load", e);
        }
    }

    public AppOpenAdLoadTask(Context context, String adUnitId, AdRequest adRequest, la0 loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        // Fixed at 1 here, so tasks built by this constructor always pass the check against 3 and
        // call setOrientation.
        this.orientation = 1;
        this.loadCallback = loadCallback;
    }

}
