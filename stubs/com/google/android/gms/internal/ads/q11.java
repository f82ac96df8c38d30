// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): parses a serialized key.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface q11 {
    u9.f_2 q(l21 serialization) throws GeneralSecurityException;
}
