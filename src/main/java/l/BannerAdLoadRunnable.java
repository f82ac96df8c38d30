/*
 * Holds the inputs of an ad load so it can run later: run builds an om from the context, the
 * format and the request's info, then calls m with the callback.
 */
package l;

import android.content.Context;

import com.google.android.gms.internal.ads.om;

import m5.AdLoadCallback;

// Runs a put-off ad load (kind 8: a banner through om).
public final class BannerAdLoadRunnable implements Runnable {
    private final Context context;
    private final e5.AdFormat format;
    private final e5.AdLoadRequest request;
    private final AdLoadCallback callback;

    public BannerAdLoadRunnable(final Context context, final e5.AdFormat format, final e5.AdLoadRequest request, final AdLoadCallback callback, final int kind, final int extra) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A new om is built on every run.
        new om(this.context, this.format, this.request.info, 0).m(this.callback);
    }
}
