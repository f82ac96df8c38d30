package z5;

import android.os.Looper;

/**
 * How an API's calls are run: DEFAULT, the default, connects on the main Looper.
 */
public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings(Looper.getMainLooper());

    public final Looper looper;

    public ApiSettings(Looper looper) {
        this.looper = looper;
    }
}
