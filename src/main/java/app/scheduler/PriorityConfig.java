package app.scheduler;

import java.util.Set;

/**
 * How one priority is scheduled: its base delay, the longest delay allowed, and the device
 * conditions it waits for.
 */
public final class PriorityConfig {
    public final long delay;
    public final long maxDelay;
    public final Set<ConfigFlag> flags;

    public PriorityConfig(long delay, long maxDelay, Set<ConfigFlag> flags) {
        this.delay = delay;
        this.maxDelay = maxDelay;
        this.flags = flags;
    }
}
