/*
 * Stores entries in the parallel keys and values arrays: index i of each holds one entry, and only
 * the first size slots are live. Every lookup, put and remove goes through indexOf's linear scan
 * with Objects.equals, so null keys and values are allowed. put appends and doubles both arrays
 * when they are full, and removal shifts the tail left to keep insertion order. The entry set is a
 * live view over the same arrays and size, and its iterator removes through removeAt.
 */
package collections;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * A map kept in two parallel arrays, searched in order; for the few entries of a message.
 */
public class CompactMap<K, V> extends AbstractMap<K, V> {
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int size;

    public CompactMap() {
    }

    /**
     * Each lookup costs a scan over all live entries; -1 signals that the key is absent.
     */
    private int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public V get(Object key) {
        return getOrDefault(key, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public V getOrDefault(Object key, V defaultValue) {
        int index = indexOf(key);
        // A key mapped to null returns null, not defaultValue, because presence is decided by
        // indexOf rather than by the stored value.
        return index >= 0 ? (V) values[index] : defaultValue;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V put(K key, V value) {
        int index = indexOf(key);
        if (index >= 0) {
            V old = (V) values[index];
            values[index] = value;
            return old;
        }
        // Growth doubles capacity, so the initial 4 slots become 8, then 16; because the arrays
        // start at length 4 and never shrink, size * 2 is never zero here.
        if (size == keys.length) {
            keys = java.util.Arrays.copyOf(keys, size * 2);
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V remove(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        V old = (V) values[index];
        removeAt(index);
        return old;
    }

    private void removeAt(int index) {
        // Shifting the later entries left keeps their order; for size 3 and index 0, two entries
        // move, and the freed last slot is nulled so it keeps no stale reference.
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        keys[size] = null;
        values[size] = null;
    }

    @Override
    public void clear() {
        // clear nulls every slot but keeps the grown capacity.
        java.util.Arrays.fill(keys, null);
        java.util.Arrays.fill(values, null);
        size = 0;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return new AbstractSet<Entry<K, V>>() {
            @Override
            public int size() {
                return size;
            }

            @Override
            public Iterator<Entry<K, V>> iterator() {
                return new Iterator<Entry<K, V>>() {
                    int next;
                    int last = -1;

                    @Override
                    public boolean hasNext() {
                        return next < size;
                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public Entry<K, V> next() {
                        if (next >= size) {
                            throw new NoSuchElementException();
                        }
                        last = next++;
                        // Each call returns a new immutable entry, so Entry.setValue throws
                        // instead of writing back to the map.
                        return new SimpleImmutableEntry<>((K) keys[last], (V) values[last]);
                    }

                    @Override
                    public void remove() {
                        // After removeAt, the following entry slides into last's slot, so next
                        // steps back to it; resetting last allows only one remove per call to
                        // next.
                        removeAt(last);
                        next = last;
                        last = -1;
                    }
                };
            }
        };
    }
}
