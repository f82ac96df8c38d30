// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): a serialized key.
package com.google.android.gms.internal.ads;

public interface l21 {
}
