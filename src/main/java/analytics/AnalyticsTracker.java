package analytics;

/**
 * The panel tracker; one per process.
 */
public abstract class AnalyticsTracker {
    public static AnalyticsTracker instance;

    public abstract void sendTag(String category);
}
