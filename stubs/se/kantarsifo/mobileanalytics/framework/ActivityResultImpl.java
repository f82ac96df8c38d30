// Stand-in for the panel SDK's result helper (se.kantarsifo.mobileanalytics.framework): launches the panel app's sync intent for a result through the activity result registry.
package se.kantarsifo.mobileanalytics.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.g_2;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultImpl {
    public ActivityResultImpl(g_2 registry, Intent intent, Activity activity, ActivityResultCallback callback) {
        ActivityResultContract forResult = new ActivityResultContract() {
            @Override
            public Intent createIntent(Context context, Object input) {
                return (Intent) input;
            }

            // The returned data on success, null otherwise.
            @Override
            public Object parseResult(int resultCode, Intent data) {
                return resultCode == Activity.RESULT_OK ? data : null;
            }
        };
        registry.c("sifo_sync", activity, forResult, callback).launch(intent);
    }
}
