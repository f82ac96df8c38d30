// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): makes the primitive for a key.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface e21 {
    Object j(u9.f_2 key) throws GeneralSecurityException;
}
