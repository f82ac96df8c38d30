package app.signals;

/**
 * Wall-clock time taken once at creation and moved on by the monotonic nano clock.
 */
public final class FallbackTimeSource implements Clock {
    private final long startMillis = System.currentTimeMillis();
    private final long startNanos = System.nanoTime();

    public FallbackTimeSource(int kind) {
    }

    @Override
    public long now() {
        return startMillis + (System.nanoTime() - startNanos) / 1000000L;
    }
}
