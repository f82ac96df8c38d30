// Stand-in for an ads SDK constant (com.google.android.gms.internal.ads): a numbered tag.
package com.google.android.gms.internal.ads;

public final class do0 {
    public do0(int a) {
    }
}
