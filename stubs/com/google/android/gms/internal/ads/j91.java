// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): a protocol buffer that does not parse.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class j91 extends IOException {
    public j91(String message) {
        super(message);
    }
}
