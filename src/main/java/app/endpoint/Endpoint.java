package app.endpoint;

/**
 * An entry ranked by its priority code, usable only when enabled.
 */
public final class Endpoint {
    public final int priorityCode;
    public final boolean enabled;

    public Endpoint(int priorityCode, boolean enabled) {
        this.priorityCode = priorityCode;
        this.enabled = enabled;
    }
}
