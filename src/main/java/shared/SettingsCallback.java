package shared;

import android.app.Activity;

/**
 * Closes the settings activity once the settings page has been opened elsewhere.
 */
public final class SettingsCallback implements Runnable {
    public final Activity activity;

    public SettingsCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
