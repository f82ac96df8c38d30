// Stand-in for the crash reporting SDK's protocol deserializers (io.sentry.protocol): kind 3 request, 6 SDK version, 8 event id, 17 user.
package io.sentry.protocol;

import io.sentry.JsonDeserializer;
import io.sentry.b1_2;
import io.sentry.g0_2;

import java.util.List;
import java.util.Map;

public final class j_2 implements JsonDeserializer {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(b1_2 reader, g0_2 logger) throws Exception {
        if (kind == 8) {
            return new s_2(reader.G());
        }
        Map map = (Map) reader.C();
        switch (kind) {
            case 3: {
                n_2 request = new n_2();
                request.url = str(map.get("url"));
                request.method = str(map.get("method"));
                request.queryString = str(map.get("query_string"));
                request.cookies = str(map.get("cookies"));
                request.headers = (Map) map.get("headers");
                request.env = (Map) map.get("env");
                request.data = map.get("data");
                return request;
            }
            case 6: {
                q_2 sdk = new q_2();
                sdk.name = str(map.get("name"));
                sdk.version = str(map.get("version"));
                sdk.integrations = (List) map.get("integrations");
                sdk.packages = (List) map.get("packages");
                return sdk;
            }
            case 17: {
                c0_2 user = new c0_2();
                user.email = str(map.get("email"));
                user.id = str(map.get("id"));
                user.username = str(map.get("username"));
                user.ipAddress = str(map.get("ip_address"));
                user.name = str(map.get("name"));
                user.data = (Map) map.get("data");
                return user;
            }
            default:
                throw new IllegalStateException("No deserializer of kind " + kind);
        }
    }

    public static String str(Object value) {
        return value == null ? null : value.toString();
    }
}
