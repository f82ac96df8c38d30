// Stand-in for the crash reporting SDK's level enum (io.sentry).
package io.sentry;

public enum q2_2 {
    INFO,
    ERROR
}
