// Stand-in for the ads SDK's flag class (com.google.android.gms.internal.ads): a named flag and its default value.
package com.google.android.gms.internal.ads;

public final class gd {
    public final String key;
    public final Object defaultValue;

    public gd(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
