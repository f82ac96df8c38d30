// Stand-in for the crash reporting SDK's JSON deserializer step (io.sentry): reads the next value.
package io.sentry;

public interface v0_2 {
    Object i();
}
