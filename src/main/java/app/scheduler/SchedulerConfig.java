package app.scheduler;

import java.util.Map;

import app.signals.Clock;
import app.transport.Priority;

/**
 * The scheduling settings of each priority.
 */
public final class SchedulerConfig {
    public SchedulerConfig(Clock clock, Map<Priority, PriorityConfig> configs) {
    }
}
