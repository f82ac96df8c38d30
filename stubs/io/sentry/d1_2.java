// Stand-in for the crash reporting SDK's serializable value (io.sentry): writes itself to a JSON writer.
package io.sentry;

import java.io.IOException;

public interface d1_2 {
    void serialize(c1_2 writer, g0_2 logger) throws IOException;
}
