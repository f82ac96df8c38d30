// The app's activity lambdas, merged into androidx.activity by the shrinker: kind 17 finishes MainActivity's first launch, kind 19 opens the settings page in the app's web view.
package androidx.activity;

import android.content.Intent;

import com.garrolix.MainActivity;
import com.garrolix.WebViewActivity;
import com.garrolix.push.PushSettingsActivity;

public final class ActivityAction implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 17) {
            MainActivity.finishStartup((MainActivity) target, null);
        } else {
            PushSettingsActivity activity = (PushSettingsActivity) target;
            activity.startActivity(new Intent(activity, WebViewActivity.class).setData(activity.getSettingsUri()));
            activity.finish();
        }
    }
}
