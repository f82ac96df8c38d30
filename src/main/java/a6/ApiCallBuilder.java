package a6;

import com.google.android.gms.common.Feature;

import s5.d_2;

/**
 * Builds a call to a Play services API: the features it needs (b), whether missing ones are
 * resolved (c), and what it runs on the connected client (e).
 */
public final class ApiCallBuilder {
    public Feature[] b;

    public boolean c;

    public d_2 e;

    public ApiCallBuilder a() {
        if (e == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
