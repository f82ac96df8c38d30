// Stand-in for the crash reporting SDK's exception mechanism (io.sentry.protocol): how an error was caught.
package io.sentry.protocol;

public final class k_2 {
}
