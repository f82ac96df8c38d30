// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): one key of a keyset.
package com.google.android.gms.internal.ads;

public class az0 {
    // Output prefix type code.
    public int d;
    // Key id.
    public int e;
    // Type URL of the key data.
    public String f;
    // Status code: 3 enabled, 4 disabled, 5 destroyed.
    public int h;
}
