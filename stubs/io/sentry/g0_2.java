// Stand-in for the crash reporting SDK's logger interface (io.sentry).
package io.sentry;

public interface g0_2 {
    void f(q2_2 level, String message, Object... args);

    void u(q2_2 level, String message, Throwable throwable);
}
