// Stand-in for the ads SDK's app-open ad load callback (com.google.android.gms.internal.ads): told that the ad loaded or failed to.
package com.google.android.gms.internal.ads;

public abstract class la0 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(int code, String message) {
    }
}
