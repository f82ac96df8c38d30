/*
 * Serializes values to JSON through Android's JsonWriter, recursing through writeValue. Each call
 * picks a branch by the value's runtime type, and arrays, collections and maps call back into
 * writeValue or writeField for their elements. Encoders receive this writer as context. An object
 * encoder writes its members with writeField between the beginObject and endObject that writeValue
 * emits around it, while a value encoder writes the value itself. Output stays buffered in the
 * JsonWriter until flush is called.
 */
package b8;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

// Writes values as JSON: plain values, arrays, collections and maps directly; other types
// through their object encoder (inside an object), their value encoder, or the fallback.
public final class JsonValueWriter {
    public interface Encoder {
        void encode(Object value, JsonValueWriter context) throws IOException;
    }

    public final JsonWriter jsonWriter;
    private final Map<Class<?>, Encoder> objectEncoders;
    private final Map<Class<?>, Encoder> valueEncoders;
    private final Encoder fallback;
    private final boolean ignoreNullValues;

    public JsonValueWriter(final Writer writer, final Map<Class<?>, Encoder> objectEncoders, final Map<Class<?>, Encoder> valueEncoders,
               final Encoder fallback, final boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.ignoreNullValues = ignoreNullValues;
    }

    // A named field of the object being encoded.
    public JsonValueWriter writeField(final String name, final Object value) throws IOException {
        // With ignoreNullValues set, a null field is dropped whole: no name is written, so the
        // object has no key for it rather than a JSON null.
        if (value == null && this.ignoreNullValues) {
            return this;
        }
        this.jsonWriter.name(name);
        return this.writeValue(value);
    }

    /**
     * Branch order decides the output: a class that is both a Collection and registered in
     * objectEncoders is written as an array, and an enum with a registered value encoder uses that
     * encoder rather than its name.
     */
    public JsonValueWriter writeValue(final Object value) throws IOException {
        if (value == null) {
            this.jsonWriter.nullValue();
        }
        else if (value instanceof Number) {
            this.jsonWriter.value((Number)value);
        }
        else if (value instanceof Boolean) {
            this.jsonWriter.value((Boolean)value);
        }
        else if (value instanceof CharSequence) {
            this.jsonWriter.value(value.toString());
        }
        else if (value.getClass().isArray()) {
            this.jsonWriter.beginArray();
            // Array.get boxes primitive elements, so an int[] holding 1 and 2 is written as two
            // Integer values, giving [1,2].
            for (int i = 0; i < Array.getLength(value); ++i) {
                this.writeValue(Array.get(value, i));
            }
            this.jsonWriter.endArray();
        }
        else if (value instanceof Collection) {
            this.jsonWriter.beginArray();
            for (final Object item : (Collection<?>)value) {
                this.writeValue(item);
            }
            this.jsonWriter.endArray();
        }
        else if (value instanceof Map) {
            this.jsonWriter.beginObject();
            for (final Map.Entry<?, ?> entry : ((Map<?, ?>)value).entrySet()) {
                // Keys go through String.valueOf, so an Integer key 5 becomes the name "5" and a
                // null key the name "null"; null values follow writeField's ignoreNullValues rule.
                this.writeField(String.valueOf(entry.getKey()), entry.getValue());
            }
            this.jsonWriter.endObject();
        }
        else if (this.objectEncoders.containsKey(value.getClass())) {
            this.jsonWriter.beginObject();
            this.objectEncoders.get(value.getClass()).encode(value, this);
            this.jsonWriter.endObject();
        }
        else if (this.valueEncoders.containsKey(value.getClass())) {
            this.valueEncoders.get(value.getClass()).encode(value, this);
        }
        else if (value instanceof Enum) {
            this.jsonWriter.value(((Enum<?>)value).name());
        }
        else if (this.fallback != null) {
            this.fallback.encode(value, this);
        }
        else {
            // With no matching branch and no fallback, writing stops with an IOException; whatever
            // was already written stays in the JsonWriter.
            throw new IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
        return this;
    }

    public void flush() throws IOException {
        this.jsonWriter.flush();
    }
}
