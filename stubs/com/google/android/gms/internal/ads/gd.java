// Stand-in for the ads SDK's flag class (com.google.android.gms.internal.ads): a flag and its default value.
package com.google.android.gms.internal.ads;

public final class gd {
    public final Object defaultValue;

    public gd(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
