// Stand-in for the ads SDK's error reporter (com.google.android.gms.internal.ads): hands each report to the ads services' error reporter.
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
