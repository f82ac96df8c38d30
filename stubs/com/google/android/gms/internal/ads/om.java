// Stand-in for two ads SDK classes merged under one name (com.google.android.gms.internal.ads): the
// crypto library's keyset info builder, and the query-info loader of a banner ad, which here never
// fills.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class om {
    // Entries added so far; null once built.
    public ArrayList<Object> s = new ArrayList<>();
    // Monitoring annotations.
    public Object t;
    // Primary key id, or null.
    public Integer u;

    public om() {
    }

    public om(Context context, Object format, Object request, int kind) {
    }

    // Builds the keyset's entries; the primary key id, when set, must be one of them.
    public List<Object> p() throws GeneralSecurityException {
        if (s == null) {
            throw new IllegalStateException("cannot call build() twice");
        }
        if (u != null) {
            boolean found = false;
            for (Object entry : s) {
                if (((l31) entry).keyId == u) {
                    found = true;
                }
            }
            if (!found) {
                throw new GeneralSecurityException("primary key ID is not present in entries");
            }
        }
        List<Object> entries = Collections.unmodifiableList(s);
        s = null;
        return entries;
    }

    // No ads service here: the load ends with no fill.
    public void m(m5.AdLoadCallback callback) {
        callback.onAdFailedToLoad(3, "No fill.");
    }
}
