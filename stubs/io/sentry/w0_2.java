// Stand-in for the crash reporting SDK's JSON deserializer token (io.sentry): a node on the reader stack.
package io.sentry;

public interface w0_2 {
    Object getValue();
}
