// Stand-in for the crash reporting SDK's deserializers (io.sentry): kind 0 reads a breadcrumb, 24 debug meta; e reads contexts.
package io.sentry;

import io.sentry.protocol.c_2;

import java.util.Map;

public final class d_2 implements JsonDeserializer {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(b1_2 reader, g0_2 logger) throws Exception {
        // The object is read whole; its fields are not kept.
        reader.C();
        return kind == 24 ? new io.sentry.protocol.d_2() : new Breadcrumb();
    }

    // Each context stays as it was read; null entries are left out.
    public static c_2 e(b1_2 reader, g0_2 logger) {
        c_2 contexts = new c_2();
        Map map = t7.ConcurrentMaps.copyWithoutNulls((Map) reader.C());
        if (map != null) {
            contexts.putAll(map);
        }
        return contexts;
    }
}
