// Stand-in for an ads SDK callback type (com.google.android.gms.internal.ads): maps a value, here the ad request's JSON signals.
package com.google.android.gms.internal.ads;

import org.json.JSONException;

public interface eo0 {
    Object g_4(Object value) throws JSONException;
}
