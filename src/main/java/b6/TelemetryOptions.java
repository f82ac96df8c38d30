package b6;

/**
 * The telemetry client's options: the API name logged under, none by default.
 */
public final class TelemetryOptions {
    public static final TelemetryOptions DEFAULT = new TelemetryOptions(null);

    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
