// Stand-in for the ads SDK's error reporter (com.google.android.gms.internal.ads): keeps reported errors in memory and logs them.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class qm {
    private static qm instance;
    /** Each report as "label: throwable". */
    public final List<String> reported = new ArrayList<>();

    private qm() {
    }

    public static synchronized qm a(Context context) {
        if (instance == null) {
            instance = new qm();
        }
        return instance;
    }

    public final synchronized void k(String label, Throwable throwable) {
        this.reported.add(label + ": " + throwable);
        Log.e("Ads", label, throwable);
    }
}
