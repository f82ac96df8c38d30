package analytics;

/**
 * Where tags are sent: the system property "panel.tagUrl", read when a tag is built. Without it
 * no URL is set, and the request queue skips the tags.
 */
public final class TrackerSettings {
    public static final String TAG_URL_PROPERTY = "panel.tagUrl";

    public String tagUrl() {
        return System.getProperty(TAG_URL_PROPERTY, "");
    }
}
