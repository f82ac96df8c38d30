// Stand-in for the crash reporting SDK's reflection serializer, under the ads SDK's name (com.google.android.gms.internal.ads): turns any object into maps, lists and plain values.
package com.google.android.gms.internal.ads;

import io.sentry.g0_2;
import io.sentry.q2_2;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

public final class dk0 {
    // Types the JSON writer writes itself, so they are kept as they are.
    private static final Class<?>[] LEAVES = {String.class, Number.class, Boolean.class, Character.class, Date.class,
            TimeZone.class, Locale.class, Calendar.class, UUID.class, URI.class, Currency.class, InetAddress.class};

    private final int maxDepth;
    private final Set<Object> visiting = Collections.newSetFromMap(new IdentityHashMap<>());

    public dk0(final int maxDepth, final int kind) {
        this.maxDepth = maxDepth;
    }

    public Object p(final g0_2 logger, final Object object) throws Exception {
        return this.convert(object, logger, 0);
    }

    private Object convert(final Object object, final g0_2 logger, final int depth) throws Exception {
        // Enums and the leaf types are returned as they are. Sentry's serializer turns enums,
        // Character, Locale, URI, UUID, Currency and InetAddress into strings, and a Calendar into
        // a map.
        if (object == null || object.getClass().isEnum()) {
            return object;
        }
        for (final Class<?> leaf : LEAVES) {
            if (leaf.isInstance(object)) {
                return object;
            }
        }
        // Past the depth limit, or on a cycle, the object is written as its text.
        if (depth >= this.maxDepth) {
            logger.u(q2_2.INFO, "Max depth exceeded. Calling toString() on object.", null);
            return object.toString();
        }
        if (!this.visiting.add(object)) {
            logger.u(q2_2.INFO, "Cyclic reference detected. Calling toString() on object.", null);
            return object.toString();
        }
        try {
            if (object.getClass().isArray()) {
                final List<Object> list = new ArrayList<>();
                for (int i = 0; i < Array.getLength(object); ++i) {
                    list.add(this.convert(Array.get(object, i), logger, depth + 1));
                }
                return list;
            }
            if (object instanceof Collection) {
                final List<Object> list = new ArrayList<>();
                for (final Object item : (Collection<?>)object) {
                    list.add(this.convert(item, logger, depth + 1));
                }
                return list;
            }
            final Map<String, Object> map = new LinkedHashMap<>();
            if (object instanceof Map) {
                for (final Map.Entry<?, ?> entry : ((Map<?, ?>)object).entrySet()) {
                    map.put(String.valueOf(entry.getKey()), this.convert(entry.getValue(), logger, depth + 1));
                }
                return map;
            }
            for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (final Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers()) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    map.putIfAbsent(field.getName(), this.convert(field.get(object), logger, depth + 1));
                }
            }
            return map;
        }
        finally {
            this.visiting.remove(object);
        }
    }
}
