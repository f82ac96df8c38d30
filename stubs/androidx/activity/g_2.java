// Stand-in for AndroidX's ActivityResultRegistry (androidx.activity): keys get request codes; launches start the activity or ask for permissions, and results reach the registered callback.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final Activity activity;
    public final Map<String, Integer> requestCodes = new HashMap<>();
    public final Map<Integer, ActivityResultLauncher> launchers = new HashMap<>();

    public g_2(Activity activity) {
        this.activity = activity;
    }

    /**
     * Request codes count up from 0x10000 by the number of keys, unlike AndroidX's random codes.
     * The owner is ignored, so no lifecycle holds back results.
     */
    public final ActivityResultLauncher c(String key, Object owner, ActivityResultContract contract, ActivityResultCallback callback) {
        Integer code = requestCodes.get(key);
        if (code == null) {
            code = 0x10000 + requestCodes.size();
            requestCodes.put(key, code);
        }
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, code, contract, callback);
        launchers.put(code, launcher);
        return launcher;
    }

    /**
     * AndroidX's ComponentActivity first checks for a synchronous result and handles IntentSender
     * requests. This launch has neither path.
     */
    public final void launch(int requestCode, Intent intent) {
        if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        ActivityResultLauncher launcher = launchers.get(requestCode);
        if (launcher == null) {
            return false;
        }
        launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
        return true;
    }
}
