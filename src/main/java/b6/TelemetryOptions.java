package b6;

/**
 * The telemetry client's options: the API name logged under, none by default.
 */
public final class TelemetryOptions {
    public static final TelemetryOptions c = new TelemetryOptions(null);

    public final String b;

    public TelemetryOptions(String api) {
        this.b = api;
    }
}
