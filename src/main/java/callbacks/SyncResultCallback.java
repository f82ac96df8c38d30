/*
 * Handles the panel app's activity result. The cookie string is read from the returned Intent and,
 * when present, saved with the current time under PanelistHandler's keys; then the handler's
 * finishSetup runs.
 */
package callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import analytics.PanelistHandler;

import androidx.activity.result.ActivityResultCallback;

/**
 * Stores the cookies the panel app returns (extra "cookies", Set-Cookie lines) and the sync time,
 * then ends the panel setup.
 */
public final class SyncResultCallback implements ActivityResultCallback {
    public static final String EXTRA_COOKIES = "cookies";

    public final SharedPreferences preferences;
    public final PanelistHandler handler;

    public SyncResultCallback(SharedPreferences preferences, int kind, PanelistHandler handler) {
        this.preferences = preferences;
        this.handler = handler;
    }

    @Override
    public void onActivityResult(Object result) {
        // A result that is not an Intent, or an Intent without the extra, yields null and skips
        // the save.
        String cookies = result instanceof Intent ? ((Intent) result).getStringExtra(EXTRA_COOKIES) : null;
        if (cookies != null) {
            // commit writes synchronously, so the cookies and sync time are stored before
            // finishSetup runs.
            preferences.edit()
                    .putString(PanelistHandler.COOKIES, cookies)
                    .putLong(PanelistHandler.SYNC_TIME, System.currentTimeMillis())
                    .commit();
        }
        // finishSetup runs whether or not cookies came back, so setup ends even when the panel app
        // returns nothing.
        handler.finishSetup();
    }
}
