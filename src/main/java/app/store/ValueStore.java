/*
 * Keeps values in a ConcurrentHashMap; because that map rejects nulls, putting null removes the
 * key, and get then returns null, as it does for any missing key.
 */
package app.store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values kept by key.
 */
public final class ValueStore {
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
