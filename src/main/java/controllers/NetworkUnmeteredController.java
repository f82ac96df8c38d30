/*
 * Applies the UNMETERED and TEMPORARILY_UNMETERED network requirements. A WorkSpec with either
 * type is tracked here, and each controller builds its own NetworkStateTracker.
 */
package controllers;

import android.content.Context;

import executors.TaskExecutor;
import work.NetworkType;
import work.constraints.WorkSpec;

/**
 * Work that needs a connected network that is not metered (UNMETERED, TEMPORARILY_UNMETERED).
 */
public final class NetworkUnmeteredController extends ConstraintController {
    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super(new NetworkStateTracker(context, taskExecutor));
    }

    @Override
    public boolean hasConstraint(WorkSpec spec) {
        return spec.requiredNetworkType == NetworkType.UNMETERED || spec.requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED;
    }

    @Override
    public boolean isValueConstrained(Object value) {
        // Worked: NetworkState(true, true, true) blocks because it is metered; (true, false,
        // false) passes, since roaming is not checked here.
        NetworkState state = (NetworkState) value;
        return !state.connected() || state.metered();
    }
}
