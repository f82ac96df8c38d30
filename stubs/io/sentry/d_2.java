// Stand-in for the crash reporting SDK's deserializers (io.sentry): kind 0 reads a breadcrumb, 24 debug meta; e reads contexts.
package io.sentry;

import io.sentry.protocol.c_2;
import io.sentry.protocol.j_2;

import java.util.List;
import java.util.Map;

public final class d_2 implements JsonDeserializer {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(b1_2 reader, g0_2 logger) throws Exception {
        Map map = (Map) reader.C();
        if (kind == 24) {
            io.sentry.protocol.d_2 meta = new io.sentry.protocol.d_2();
            meta.images = (List) map.get("images");
            meta.sdkInfo = (Map) map.get("sdk_info");
            return meta;
        }
        Breadcrumb crumb = new Breadcrumb();
        crumb.timestamp = j_2.str(map.get("timestamp"));
        crumb.message = j_2.str(map.get("message"));
        crumb.type = j_2.str(map.get("type"));
        crumb.category = j_2.str(map.get("category"));
        crumb.level = j_2.str(map.get("level"));
        crumb.data = (Map) map.get("data");
        return crumb;
    }

    // Each context stays as it was read; null entries are left out.
    public static c_2 e(b1_2 reader, g0_2 logger) {
        c_2 contexts = new c_2();
        Map map = (Map) reader.C();
        if (map != null) {
            for (Object o : map.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (entry.getValue() != null) {
                    contexts.put(String.valueOf(entry.getKey()), entry.getValue());
                }
            }
        }
        return contexts;
    }
}
