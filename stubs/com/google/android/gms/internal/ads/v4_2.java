// Stand-in for the ads SDK's request error listener (com.google.android.gms.internal.ads): told of a failed request.
package com.google.android.gms.internal.ads;

public interface v4_2 {
    void d(x4_2 error);
}
