package b8;

import java.util.Map;

// Settings of the JSON data encoder: object encoders (a) and value encoders (b) by class, the
// fallback for other types (c), and whether null fields are left out (d).
public final class JsonEncoderConfig {
    public final Map<Class<?>, JsonValueWriter.Encoder> a;
    public final Map<Class<?>, JsonValueWriter.Encoder> b;
    public final JsonValueWriter.Encoder c;
    public final boolean d;

    public JsonEncoderConfig(final Map<Class<?>, JsonValueWriter.Encoder> objectEncoders, final Map<Class<?>, JsonValueWriter.Encoder> valueEncoders,
               final JsonValueWriter.Encoder fallback, final boolean ignoreNullValues) {
        this.a = objectEncoders;
        this.b = valueEncoders;
        this.c = fallback;
        this.d = ignoreNullValues;
    }
}
