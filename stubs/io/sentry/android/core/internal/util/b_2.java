// Stand-in for the crash reporting SDK's connection status enum (io.sentry).
package io.sentry.android.core.internal.util;

public enum b_2 {
    UNKNOWN,
    CONNECTED,
    NOT_CONNECTED,
    NO_PERMISSION
}
