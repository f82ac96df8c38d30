// Stand-in for the crash reporting SDK's event id (io.sentry.protocol): 32 hex digits once dashes are removed; the id is
// checked, not kept.
package io.sentry.protocol;

public final class s_2 {
    public s_2(String value) {
        if (value.replace("-", "").length() != 32) {
            throw new IllegalArgumentException("String representation of SentryId has either 32 (UUID no dashes) or 36 characters long (completed UUID). Received: " + value);
        }
    }
}
