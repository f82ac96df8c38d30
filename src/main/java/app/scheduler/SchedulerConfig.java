package app.scheduler;

import java.util.Map;

import app.signals.Clock;
import app.transport.Priority;

/**
 * The scheduling settings of each priority, and the delay they give for a retry.
 */
public final class SchedulerConfig {
    public final Clock clock;
    public final Map<Priority, PriorityConfig> configs;

    public SchedulerConfig(Clock clock, Map<Priority, PriorityConfig> configs) {
        this.clock = clock;
        this.configs = configs;
    }

    // The delay grows threefold with each attempt after the first, is at least the wait until
    // minTimestamp, and never more than the priority's longest delay.
    public long getScheduleDelay(Priority priority, long minTimestamp, int attempt) {
        long untilMin = minTimestamp - clock.now();
        PriorityConfig config = configs.get(priority);
        int coefficient = attempt - 1;
        long base = config.delay > 1 ? config.delay : 2;
        double regularizer = Math.max(1, Math.log(10000) / Math.log(base * coefficient));
        long backoff = (long) (Math.pow(3, coefficient) * config.delay * regularizer);
        return Math.min(Math.max(backoff, untilMin), config.maxDelay);
    }
}
