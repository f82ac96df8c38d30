// Stand-in for the ads SDK's media track output (com.google.android.gms.internal.ads): takes sample
// bytes and sample metadata.
package com.google.android.gms.internal.ads;

public interface x_2 {
    // Takes length bytes from data at its position.
    void b(int length, jm0 data);

    void d(long timeUs, int flags, int size, int offset, Object cryptoData);
}
