// Stand-in for the crash reporting SDK's JSON deserializer (io.sentry): reads one value from a reader.
package io.sentry;

public interface JsonDeserializer {
    Object a(b1_2 reader, g0_2 logger) throws Exception;
}
