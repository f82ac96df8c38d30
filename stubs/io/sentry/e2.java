// Stand-in for the crash reporting SDK's factory interface (io.sentry): makes a d2_2.
package io.sentry;

public interface e2 {
    d2_2 f();
}
