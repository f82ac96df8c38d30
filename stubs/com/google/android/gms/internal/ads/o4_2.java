// Stand-in for the ads SDK's HTTP network (com.google.android.gms.internal.ads): performs a request.
package com.google.android.gms.internal.ads;

public interface o4_2 {
    r4_2 c(t4_2 request);
}
