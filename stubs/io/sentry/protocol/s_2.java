// Stand-in for the crash reporting SDK's event id (io.sentry.protocol): 32 hex digits, dashes removed.
package io.sentry.protocol;

public final class s_2 {
    private final String id;

    public s_2(String value) {
        String id = value.replace("-", "").toLowerCase(java.util.Locale.ROOT);
        if (id.length() != 32) {
            throw new IllegalArgumentException("String representation of SentryId has either 32 (UUID no dashes) or 36 characters long (completed UUID). Received: " + value);
        }
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof s_2 && ((s_2) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
