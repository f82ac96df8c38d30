// Stand-in for the crash reporting SDK's user (io.sentry.protocol): its fields are not kept.
package io.sentry.protocol;

public final class c0_2 {
}
