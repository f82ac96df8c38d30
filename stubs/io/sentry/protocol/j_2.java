// Stand-in for the crash reporting SDK's protocol deserializers (io.sentry.protocol): kind 3 request, 6 SDK version, 8 event id, 17 user.
package io.sentry.protocol;

import io.sentry.JsonDeserializer;
import io.sentry.b1_2;
import io.sentry.g0_2;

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
        // The object is read whole; its fields are not kept.
        reader.C();
        switch (kind) {
            case 3:
                return new n_2();
            case 6:
                return new q_2();
            case 17:
                return new c0_2();
            default:
                throw new IllegalStateException("No deserializer of kind " + kind);
        }
    }
}
