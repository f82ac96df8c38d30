// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): key status.
package com.google.android.gms.internal.ads;

public enum ty0 {
    b("ENABLED"),
    c("DISABLED"),
    d("DESTROYED");

    private final String name;

    ty0(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
