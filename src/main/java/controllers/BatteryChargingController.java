/*
 * Decides, for one kind fixed at construction, whether a WorkSpec needs that constraint and
 * whether a device state blocks it. The two network kinds read NetworkState from a
 * NetworkStateTracker. The other kinds read a Boolean from a BroadcastStateTracker given the same
 * kind, so its 0, 1 and storage branches must line up with these values.
 */
package controllers;

import android.content.Context;

import executors.TaskExecutor;
import work.NetworkType;
import work.constraints.WorkSpec;

/**
 * The device-state constraints by kind: CHARGING, BATTERY_NOT_LOW, METERED and NOT_ROAMING (on
 * the network tracker) and, for any other kind, storage not low.
 */
public final class BatteryChargingController extends ConstraintController {
    public static final int CHARGING = 0;
    public static final int BATTERY_NOT_LOW = 1;
    public static final int METERED = 2;
    public static final int NOT_ROAMING = 3;
    public final int kind;

    public BatteryChargingController(Context context, TaskExecutor taskExecutor, int kind) {
        // Each controller makes its own new tracker; kind 4 or any unlisted kind lands in the
        // broadcast tracker's storage branch.
        super(kind == NOT_ROAMING || kind == METERED ? new NetworkStateTracker(context, taskExecutor) : new BroadcastStateTracker(context, taskExecutor, kind));
        this.kind = kind;
    }

    @Override
    public boolean hasConstraint(WorkSpec spec) {
        switch (this.kind) {
            case CHARGING:
                return spec.requiresCharging;
            case BATTERY_NOT_LOW:
                return spec.requiresBatteryNotLow;
            case METERED:
                return spec.requiredNetworkType == NetworkType.METERED;
            case NOT_ROAMING:
                return spec.requiredNetworkType == NetworkType.NOT_ROAMING;
            default:
                return spec.requiresStorageNotLow;
        }
    }

    @Override
    public boolean isValueConstrained(Object value) {
        // Worked: METERED with NetworkState(true, false, true) gives !(false), so the constraint
        // blocks; a disconnected state blocks either network kind.
        if (this.kind == NOT_ROAMING || this.kind == METERED) {
            NetworkState state = (NetworkState) value;
            return !state.connected() || !(this.kind == METERED ? state.metered() : state.notRoaming());
        }
        // A false Boolean, such as not charging, blocks; null never reaches here because
        // updateCallback treats null as not met first.
        return !(Boolean) value;
    }
}
