// Stand-in for the ads SDK's parsable byte array (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public class jm0 {
    public byte[] a;
    // Read position.
    public int b;
    // Limit.
    public int c;

    public jm0(byte[] data) {
        a = data;
        c = data.length;
    }

    public void e(int position) {
        b = position;
    }

    public void f(int count) {
        b += count;
    }

    // Big-endian int.
    public int h() {
        return (m() << 24) | (m() << 16) | (m() << 8) | m();
    }

    public int m() {
        return a[b++] & 0xFF;
    }

    // Big-endian unsigned short.
    public int p() {
        return (m() << 8) | m();
    }
}
