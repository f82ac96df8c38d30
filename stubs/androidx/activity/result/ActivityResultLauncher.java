// Stand-in for AndroidX's ActivityResultLauncher (androidx.activity.result): launches its contract's intent through the registry.
package androidx.activity.result;

import androidx.activity.g_2;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Launches the contract's intent via the registry; unlike AndroidX's, it cannot be unregistered.
 */
public class ActivityResultLauncher {
    public final g_2 registry;
    public final int requestCode;
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public ActivityResultLauncher(g_2 registry, int requestCode, ActivityResultContract contract, ActivityResultCallback callback) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        registry.launch(requestCode, contract.createIntent(registry.activity, input));
    }
}
