/*
 * Keeps one shared map from each flag in ld.ALL to its value; building the single instance fills
 * it with each flag's default.
 */
package adsconfig;

import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.ads.ld;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ads flags' current values, starting from their defaults.
 */
public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();
    /**
     * A concurrent map, so values can be read and replaced from any thread.
     */
    public final Map<gd, Object> values = new ConcurrentHashMap<>();

    private AdsFlags() {
        for (gd flag : ld.ALL) {
            this.values.put(flag, flag.defaultValue);
        }
    }
}
