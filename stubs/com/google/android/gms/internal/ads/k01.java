// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): holds the global serialization registry.
package com.google.android.gms.internal.ads;

public final class k01 {
    public static final c21 a = new c21();

    private k01() {
    }
}
