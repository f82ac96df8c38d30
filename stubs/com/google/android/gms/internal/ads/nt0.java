// Stand-in for an ads SDK task (com.google.android.gms.internal.ads): work that gives a value.
package com.google.android.gms.internal.ads;

public interface nt0 {
    Object a_7();
}
