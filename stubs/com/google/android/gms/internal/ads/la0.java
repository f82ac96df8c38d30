// Stand-in for the ads SDK's app-open ad load callback (com.google.android.gms.internal.ads): told that the ad failed to load.
package com.google.android.gms.internal.ads;

public abstract class la0 {
    public void onAdFailedToLoad(int code, String message) {
    }
}
