/*
 * Callback with four message methods, three of which also take an mo0 source.
 */
package com.google.android.gms.internal.ads;

public interface oo0 {
    void a(mo0 source, String message);

    void c(mo0 source, String message, Throwable throwable);

    void d(mo0 source, String message);

    void i(String message);
}
