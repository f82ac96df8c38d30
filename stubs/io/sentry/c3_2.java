// Stand-in for the crash reporting SDK's options (io.sentry): the settings object a helper is built on.
package io.sentry;

public class c3_2 {
}
