// Stand-in for the crash reporting SDK's two-slot holder (io.sentry): j() is the integration registry (s: integration names); kind 26 is a builder with s and a map in t.
package io.sentry;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class o2_2 {
    private static volatile o2_2 registry;

    public Object s;
    public Object t;

    public o2_2(int kind) {
        if (kind == 26) {
            t = new HashMap<>();
        }
    }

    public static o2_2 j() {
        if (registry == null) {
            synchronized (o2_2.class) {
                if (registry == null) {
                    o2_2 storage = new o2_2(0);
                    storage.s = new CopyOnWriteArraySet<String>();
                    registry = storage;
                }
            }
        }
        return registry;
    }
}
