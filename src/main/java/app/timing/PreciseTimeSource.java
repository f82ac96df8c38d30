package app.timing;

import java.time.Instant;

import app.signals.Clock;

/**
 * Wall-clock time read from Instant, used where Java 9's finer clock is there.
 */
public final class PreciseTimeSource implements Clock {
    public PreciseTimeSource(int kind) {
    }

    @Override
    public long now() {
        return Instant.now().toEpochMilli();
    }
}
