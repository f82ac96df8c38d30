/*
 * Activity result contract for one permission: createIntent wraps the permission string in a
 * one-element array for the request-permissions action, and parseResult reads the first grant
 * result back.
 */
package resultcontracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.g_2;
import androidx.activity.result.contract.ActivityResultContract;

/** Asks for one permission; the result is true when it was granted. */
public final class PermissionRequestContract extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(g_2.ACTION_REQUEST_PERMISSIONS).putExtra(g_2.EXTRA_PERMISSIONS, new String[] {(String) input});
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // A cancelled result or a missing intent counts as not granted.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return false;
        }
        int[] grants = intent.getIntArrayExtra(g_2.EXTRA_GRANT_RESULTS);
        // Only the first entry is checked, matching the single permission sent; an absent or empty
        // array gives false.
        return grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
    }
}
