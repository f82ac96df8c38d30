// Stand-in for the crash reporting SDK's debug meta (io.sentry.protocol): its fields are not kept.
package io.sentry.protocol;

public final class d_2 {
}
