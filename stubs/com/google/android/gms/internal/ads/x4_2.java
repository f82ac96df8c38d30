// Stand-in for the ads SDK's network error (com.google.android.gms.internal.ads): a failed request, as an error listener gets it.
package com.google.android.gms.internal.ads;

public class x4_2 extends Exception {
    public x4_2(String message) {
        super(message);
    }
}
