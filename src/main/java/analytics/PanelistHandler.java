/*
 * Reads the cookie lines saved under COOKIES in the private preferences file PREFERENCES and
 * restores them into the shared cookie store through CookieHolder.restore. It then logs how many
 * were restored, along with the panelist-only setting.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Ends the panel setup: the cookies of the last panel-app sync go into the cookie store.
 */
public final class PanelistHandler {
    public static final String PREFERENCES = "SIFO_PREFERENCE_KEY";
    public static final String COOKIES = "SIFO_PREFERENCE_COOKIES";
    public static final String SYNC_TIME = "SIFO_PREFERENCE_COOKIES_SYNC_TIME";

    public final Activity activity;
    public final boolean panelistOnly;

    public PanelistHandler(Activity activity, boolean panelistOnly) {
        this.activity = activity;
        this.panelistOnly = panelistOnly;
    }

    public void finishSetup() {
        SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // A missing preference gives null, which restore turns into an empty list, so the count is
        // 0.
        int count = CookieHolder.restore(preferences.getString(COOKIES, null)).size();
        Log.d("MobileAppTagging", "Panel setup finished with " + count + " synced cookies, panelist only: " + panelistOnly);
    }
}
