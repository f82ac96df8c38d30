// Stand-in for the crash reporting SDK's breadcrumb (io.sentry): read from an event's JSON; its fields are not kept.
package io.sentry;

public final class Breadcrumb {
}
