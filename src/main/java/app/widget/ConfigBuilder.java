/*
 * Collects delay, maximum delay and flags as nullable fields, then turns them into a
 * PriorityConfig and reports every absent one in a single exception.
 */
package app.widget;

import java.util.Set;

import app.scheduler.ConfigFlag;
import app.scheduler.PriorityConfig;

/**
 * Builds a PriorityConfig; every field must be set first.
 */
public final class ConfigBuilder {
    public Set<ConfigFlag> flags;
    public Long delay;
    public Long maxDelay;

    public ConfigBuilder(int kind) {
    }

    public PriorityConfig build() {
        // Each missing field adds its name with a leading space; with delay and flags unset, the
        // message reads "Missing required properties: delta flags".
        String missing = "";
        if (delay == null) {
            missing += " delta";
        }
        if (maxDelay == null) {
            missing += " maxAllowedDelay";
        }
        if (flags == null) {
            missing += " flags";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new PriorityConfig(delay, maxDelay, flags);
    }
}
