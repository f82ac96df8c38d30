// Stand-in for the ads SDK's overlay event (com.google.android.gms.internal.ads): a status code and an optional token.
package com.google.android.gms.internal.ads;

public final class fs0 {
    public final int a;
    public final String b;

    public fs0(int code, String token) {
        this.a = code;
        this.b = token;
    }
}
