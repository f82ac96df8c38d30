package t7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMaps {
    private ConcurrentMaps() {
    }

    // A concurrent copy of the map without its null keys and values; null stays null.
    public static Map copyWithoutNulls(Map map) {
        if (map == null) {
            return null;
        }
        Map<Object, Object> copy = new ConcurrentHashMap<>();
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (entry.getKey() != null && entry.getValue() != null) {
                copy.put(entry.getKey(), entry.getValue());
            }
        }
        return copy;
    }
}
