// Stand-in for the ads SDK's HTTP response (com.google.android.gms.internal.ads): status, body and headers.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class r4_2 {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final boolean notModified;

    public r4_2(int statusCode, byte[] data, Map<String, String> headers, List<Map.Entry<String, String>> allHeaders, boolean notModified) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.notModified = notModified;
    }

    /** The headers as a list of name and value pairs. */
    public static List<Map.Entry<String, String>> a(Map<String, String> headers) {
        return new ArrayList<>(headers.entrySet());
    }
}
