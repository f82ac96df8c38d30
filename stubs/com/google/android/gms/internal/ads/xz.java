// Stand-in for an ads SDK callback type (com.google.android.gms.internal.ads): an object that f20.g acts on.
package com.google.android.gms.internal.ads;

public interface xz {
    void x();
}
