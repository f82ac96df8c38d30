// The app's error reporter, merged into com.google.android.gms.internal.ads by the shrinker: hands each report to the ads services' error reporter (ads.Services).
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.Services;

public final class qm {
    private static final qm instance = new qm();

    private qm() {
    }

    public static qm a(Context context) {
        return instance;
    }

    public final void k(String label, Throwable throwable) {
        Services.instance.errorReporter.report(label, throwable);
    }
}
