// Stand-in for the ads SDK's value transform (com.google.android.gms.internal.ads): identity unless a subclass maps the value.
package com.google.android.gms.internal.ads;

public class o80 {
    public o80(int kind) {
    }

    public Object a(Object value) throws Exception {
        return value;
    }
}
