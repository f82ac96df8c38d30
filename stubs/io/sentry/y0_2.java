// Stand-in for the crash reporting SDK's JSON object token (io.sentry): the map being filled, in read order.
package io.sentry;

import java.util.LinkedHashMap;
import java.util.Map;

public final class y0_2 implements w0_2 {
    public final Map<String, Object> a = new LinkedHashMap<>();

    @Override
    public Object getValue() {
        return a;
    }
}
