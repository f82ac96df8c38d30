// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): key status ENABLED (b), DISABLED (c), DESTROYED (d).
package com.google.android.gms.internal.ads;

public enum ty0 {
    b,
    c,
    d
}
