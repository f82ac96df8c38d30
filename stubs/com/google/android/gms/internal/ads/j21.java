// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): a key in its protocol-buffer serialization.
package com.google.android.gms.internal.ads;

public final class j21 implements l21 {
    // Type URL, serialized key, output prefix type (1 UNKNOWN_PREFIX .. 6 UNRECOGNIZED), id requirement.
    public final String r;
    public final kw t;
    public final int v;
    public final Integer w;

    public j21(String typeUrl, kw value, int outputPrefixType, Integer idRequirement) {
        this.r = typeUrl;
        this.t = value;
        this.v = outputPrefixType;
        this.w = idRequirement;
    }
}
