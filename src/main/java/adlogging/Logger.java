/*
 * Logs an error and its throwable under the tag "Ads".
 */
package adlogging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void logError(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
