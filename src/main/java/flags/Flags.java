package flags;

import com.google.android.gms.internal.ads.gd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The ads flags' current values: a flag not set here reads as its default.
public final class Flags {
    public static final Flags instance = new Flags();

    public final Store store = new Store();

    public static final class Store {
        public final Map<gd, Object> values = new ConcurrentHashMap<>();

        public Object get(gd flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.defaultValue;
        }
    }
}
