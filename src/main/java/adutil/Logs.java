/*
 * Logs an error message, with no throwable, under the tag "Ads".
 */
package adutil;

import android.util.Log;

public final class Logs {
    public static void error(String message) {
        Log.e("Ads", message);
    }
}
