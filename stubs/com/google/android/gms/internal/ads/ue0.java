// Stand-in for the ads SDK's media parser error (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class ue0 extends IOException {
    public ue0(String message) {
        super(message);
    }
}
