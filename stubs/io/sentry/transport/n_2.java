// Stand-in for the crash reporting SDK's transport part (io.sentry.transport): nothing is sent anywhere.
package io.sentry.transport;

public final class n_2 {
}
