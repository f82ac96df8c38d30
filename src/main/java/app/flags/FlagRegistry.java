package app.flags;

import com.google.android.gms.internal.ads.gd;

/**
 * The ads flags as read here: each flag's default.
 */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Reader reader = new Reader();

    public static final class Reader {
        public Object get(gd flag) {
            return flag.defaultValue;
        }
    }
}
