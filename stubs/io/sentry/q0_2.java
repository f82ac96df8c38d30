// Stand-in for the crash reporting SDK's integration name (io.sentry): the class name without the SDK's words.
package io.sentry;

import app.customtabs.LegacyUtils;

public interface q0_2 {
    default String a() {
        return LegacyUtils.integrationName(this);
    }
}
