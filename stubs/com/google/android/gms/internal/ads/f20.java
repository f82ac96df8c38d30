// Stand-in for an ads SDK callback type (com.google.android.gms.internal.ads): takes a value.
package com.google.android.gms.internal.ads;

public interface f20 {
    void g(Object value);
}
