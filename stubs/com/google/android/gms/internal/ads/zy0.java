// Stand-in for the ads SDK's bundled crypto library (com.google.android.gms.internal.ads): a keyset.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class zy0 {
    // Keys grouped by their prefix.
    public Map<Object, List<az0>> a = new LinkedHashMap<>();
    // The primary key, or null.
    public az0 b;
    // Monitoring annotations.
    public Object d;
}
