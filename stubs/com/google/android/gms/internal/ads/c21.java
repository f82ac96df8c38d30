// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): the key serialization registry.
package com.google.android.gms.internal.ads;

public final class c21 {
}
