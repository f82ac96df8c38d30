// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): the extension registry; no extensions are known.
package com.google.android.gms.internal.ads;

public final class p81 {
    public static final p81 b = new p81();

    private p81() {
    }
}
