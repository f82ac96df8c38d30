/*
 * Applies the CONNECTED network requirement. A WorkSpec has it when requiredNetworkType is
 * CONNECTED, and a NetworkState blocks it only when connected is false, whatever metered or
 * roaming say.
 */
package controllers;

import android.content.Context;

import executors.TaskExecutor;
import work.NetworkType;
import work.constraints.WorkSpec;

/**
 * Work that needs a connected network (NetworkType.CONNECTED).
 */
public final class NetworkConstraintController extends ConstraintController {
    /**
     * Each controller gets its own new tracker.
     */
    public NetworkConstraintController(Context context, TaskExecutor taskExecutor) {
        super(new NetworkStateTracker(context, taskExecutor));
    }

    @Override
    public boolean hasConstraint(WorkSpec spec) {
        return spec.requiredNetworkType == NetworkType.CONNECTED;
    }

    @Override
    public boolean isValueConstrained(Object value) {
        return !((NetworkState) value).connected();
    }
}
