// Stand-in for the ads SDK's HTTP request (com.google.android.gms.internal.ads): its method and headers.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class t4_2 {
    public final String t;
    private final Map<String, String> headers;

    public t4_2(String method, Map<String, String> headers) {
        this.t = method;
        this.headers = headers;
    }

    public Map<String, String> c() {
        return this.headers;
    }
}
