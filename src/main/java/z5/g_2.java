package z5;

import android.os.Looper;

/**
 * How an API's calls are run: b, the default, connects on the main Looper.
 */
public final class g_2 {
    public static final g_2 b = new g_2(Looper.getMainLooper());

    public final Looper looper;

    public g_2(Looper looper) {
        this.looper = looper;
    }
}
