// Stand-in for the crash reporting SDK's Android init (io.sentry.android.core.SentryAndroid): the configuration fills the in-memory options.
package io.sentry.android.core;

import android.content.Context;
import android.util.Log;

import io.sentry.z1_2;

import java.util.function.Consumer;

public final class q0_2 {
    public static void b(Context context, Consumer<java.util.Map<String, Object>> configuration) {
        z1_2 hub = z1_2.b();
        synchronized (hub) {
            hub.options.put("release", context.getPackageName());
            configuration.accept(hub.options);
        }
        Log.d("Sentry", "init " + hub.options);
    }
}
