// The app's error reporter, merged into com.google.android.gms.internal.ads by the shrinker: hands each report to the ads services' error reporter (ads.Services).
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.Services;

public final class AdsErrorReporter {
    private static final AdsErrorReporter instance = new AdsErrorReporter();

    private AdsErrorReporter() {
    }

    public static AdsErrorReporter getInstance(Context context) {
        return instance;
    }

    public final void report(String label, Throwable throwable) {
        Services.instance.errorReporter.report(label, throwable);
    }
}
