// Stand-in for the ads SDK's flag registry (com.google.android.gms.internal.ads): the flags the app reads, with their defaults.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ld {
    /** Every flag below, in declaration order; flag stores start from their defaults. */
    public static final List<gd> ALL = new ArrayList<>();

    /** Wait for the remote HTTP assets cache, in milliseconds. */
    public static final gd G3 = flag(5000);
    /** Match RTB adapter regexes case-insensitively. */
    public static final gd x8 = flag(false);
    /** Leave click and impression URLs without Firebase parameters unless forced. */
    public static final gd f0 = flag(false);
    /** Replace the placeholder below instead of appending fbs_aeid. */
    public static final gd X = flag(true);
    public static final gd Y = flag("{fbs_aeid}");
    /** Extra click and impression URL patterns. */
    public static final gd V = flag("");
    public static final gd W = flag("");
    /** Start banner loads on the background executor. */
    public static final gd K8 = flag(false);
    /** Keep overlay tokens out of the pending state. */
    public static final gd R8 = flag(false);

    private ld() {
    }

    private static gd flag(Object defaultValue) {
        gd flag = new gd(defaultValue);
        ALL.add(flag);
        return flag;
    }

    /** Flag overrides come from Play services, which is not here: the flags keep their defaults. */
    public static void a(Context context) {
    }
}
