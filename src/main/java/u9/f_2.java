package u9;

import com.google.android.gms.common.Feature;

/**
 * Base of the crypto keys the signal code builds (a31), and holder of the Play services feature
 * that client telemetry needs.
 */
public abstract class f_2 {
    public static final Feature u = new Feature("CLIENT_TELEMETRY", 1L);

    public static final Feature[] v = {u};
}
