// Stand-in for the crash reporting SDK's factory product (io.sentry): what an e2 factory makes.
package io.sentry;

public interface d2_2 {
}
