// Stand-in for the crash reporting SDK's static API and hub (io.sentry.Sentry): tags, breadcrumbs and captured events kept in memory and logged.
package io.sentry;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class z1_2 {
    public static final z1_2 HUB = new z1_2();

    public final Map<String, String> tags = new LinkedHashMap<>();
    public final Map<String, Object> options = new LinkedHashMap<>();
    public final List<String> breadcrumbs = new ArrayList<>();
    public final List<Object> events = new ArrayList<>();

    public static z1_2 b() {
        return HUB;
    }

    // setTag
    public static void f(String key, String value) {
        synchronized (HUB) {
            HUB.tags.put(key, value);
        }
        Log.d("Sentry", "tag " + key + "=" + value);
    }

    // withScope: the callback reports through the hub
    public static void g(Consumer<z1_2> callback) {
        callback.accept(HUB);
    }

    // captureException
    public synchronized void e(Throwable throwable) {
        events.add(throwable);
        Log.e("Sentry", "captured exception", throwable);
    }

    // captureMessage
    public synchronized void k(String message) {
        events.add(message);
        Log.w("Sentry", "captured message: " + message);
    }

    // addBreadcrumb
    public synchronized void u(String message) {
        breadcrumbs.add(message);
        Log.d("Sentry", "breadcrumb: " + message);
    }
}
