package work.constraints;

import work.NetworkType;

/**
 * A piece of work and the device state it waits for.
 */
public final class WorkSpec {
    public final String id;
    public boolean requiresCharging;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;

    public WorkSpec(String id) {
        this.id = id;
    }
}
