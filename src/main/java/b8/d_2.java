package b8;

import java.util.Map;

// Settings of the JSON data encoder: object encoders (a) and value encoders (b) by class, the
// fallback for other types (c), and whether null fields are left out (d).
public final class d_2 {
    public final Map<Class<?>, e_2.Encoder> a;
    public final Map<Class<?>, e_2.Encoder> b;
    public final e_2.Encoder c;
    public final boolean d;

    public d_2(final Map<Class<?>, e_2.Encoder> objectEncoders, final Map<Class<?>, e_2.Encoder> valueEncoders,
               final e_2.Encoder fallback, final boolean ignoreNullValues) {
        this.a = objectEncoders;
        this.b = valueEncoders;
        this.c = fallback;
        this.d = ignoreNullValues;
    }
}
