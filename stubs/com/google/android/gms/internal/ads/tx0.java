// Stand-in for the ads SDK's future callback (com.google.android.gms.internal.ads): b on success, r on failure.
package com.google.android.gms.internal.ads;

public interface tx0 {
    void b(Object result);

    void r(Throwable error);
}
