// Stand-in for the ads SDK's media log (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ij0 {
    public static void d(String tag, String message) {
        Log.w(tag, message);
    }
}
