package b6;

/**
 * The telemetry client's options: the API name logged under, none by default.
 */
public final class k_2 {
    public static final k_2 c = new k_2(null);

    public final String b;

    public k_2(String api) {
        this.b = api;
    }
}
