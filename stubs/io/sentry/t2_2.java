// Stand-in for the crash reporting SDK's plain factory product (io.sentry): a fresh d2_2 that holds nothing.
package io.sentry;

public final class t2_2 implements d2_2 {
}
