// Stand-in for the crash reporting SDK's SDK version (io.sentry.protocol): its fields are not kept.
package io.sentry.protocol;

public final class q_2 {
}
