// Stand-in for AndroidX's ComponentActivity (androidx.activity): an Activity with a request-code counter and an activity result registry.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Routes results through its registry; unlike AndroidX's, a plain Activity without lifecycle,
 * saved state or view models.
 */
public class ComponentActivity extends Activity {
    public final AtomicInteger A = new AtomicInteger();
    public final g_2 B = new g_2(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!B.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(g_2.EXTRA_PERMISSIONS, permissions)
                .putExtra(g_2.EXTRA_GRANT_RESULTS, grantResults);
        if (!B.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
