// The app's crash reporting options callback, merged into com.google.android.gms.internal.ads by the shrinker.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.function.Consumer;

public final class CrashReportingOptions implements Consumer<Map<String, Object>> {
    @Override
    public void accept(Map<String, Object> options) {
        // The DSN is a setting; without one, events stay in memory.
        options.put("dsn", System.getProperty("sentry.dsn"));
        options.put("environment", "production");
    }
}
