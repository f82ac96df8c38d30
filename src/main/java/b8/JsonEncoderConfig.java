package b8;

import java.util.Map;

// Settings of the JSON data encoder: object encoders and value encoders by class, the
// fallback for other types, and whether null fields are left out.
public final class JsonEncoderConfig {
    public final Map<Class<?>, JsonValueWriter.Encoder> objectEncoders;
    public final Map<Class<?>, JsonValueWriter.Encoder> valueEncoders;
    public final JsonValueWriter.Encoder fallback;
    public final boolean ignoreNullValues;

    public JsonEncoderConfig(final Map<Class<?>, JsonValueWriter.Encoder> objectEncoders, final Map<Class<?>, JsonValueWriter.Encoder> valueEncoders,
               final JsonValueWriter.Encoder fallback, final boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.ignoreNullValues = ignoreNullValues;
    }
}
