package app.flags;

import com.google.android.gms.internal.ads.gd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ads flags as read here: a set value, or the flag's default.
 */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Reader reader = new Reader();

    public static final class Reader {
        private final Map<gd, Object> values = new ConcurrentHashMap<>();

        public Object get(gd flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.defaultValue;
        }

        public void set(gd flag, Object value) {
            values.put(flag, value);
        }
    }
}
