package app.scheduler;

import java.util.Set;

/**
 * How one priority is scheduled: its base delay, the longest delay allowed, and the device
 * conditions it waits for.
 */
public final class PriorityConfig {
    public PriorityConfig(long delay, long maxDelay, Set<ConfigFlag> flags) {
    }
}
