/*
 * Defers the settings call: the activity and callback captured at construction are handed to
 * PushSettingsActivity.callSuperShowSettings when run executes, and the kind argument is not
 * stored.
 */
package callbacks;

import com.garrolix.push.PushSettingsActivity;

import shared.SettingsCallback;

/**
 * Opens the settings page through the base activity (the TWA launcher).
 */
public final class ActivityRunnable implements Runnable {
    public final PushSettingsActivity activity;
    public final SettingsCallback callback;

    public ActivityRunnable(PushSettingsActivity activity, int kind, SettingsCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        PushSettingsActivity.callSuperShowSettings(activity, callback);
    }
}
