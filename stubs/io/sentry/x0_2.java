// Stand-in for the crash reporting SDK's JSON array token (io.sentry): the list being filled.
package io.sentry;

import java.util.ArrayList;
import java.util.List;

public final class x0_2 implements w0_2 {
    public final List<Object> a = new ArrayList<>();

    @Override
    public Object getValue() {
        return a;
    }
}
