// Stand-in for the crash reporting SDK's request (io.sentry.protocol): its fields are not kept.
package io.sentry.protocol;

public final class n_2 {
}
