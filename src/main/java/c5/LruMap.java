package c5;

import java.util.LinkedHashMap;
import java.util.Map;

// A cache that keeps the most recently used entries, up to its size.
public final class LruMap extends LinkedHashMap<Object, Object> {
    private final int maxSize;

    public LruMap(final int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    public synchronized Object b(final Object key, final Object value) {
        return this.put(key, value);
    }

    @Override
    protected boolean removeEldestEntry(final Map.Entry<Object, Object> eldest) {
        return this.size() > this.maxSize;
    }
}
