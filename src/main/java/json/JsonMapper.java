package json;

import com.google.gson.Gson;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

import jsonio.JsonInput;

/**
 * Maps objects to and from JSON, handed on to Gson.
 */
public final class JsonMapper {
    public final Gson gson;
    /** Whether documents are read leniently (JsonInput.lenient is set from it). */
    public final boolean lenient;

    public JsonMapper() {
        this(new Gson());
    }

    JsonMapper(Gson gson) {
        this.gson = gson;
        this.lenient = false;
    }

    public JsonWriter newJsonWriter(Writer writer) throws IOException {
        return this.gson.newJsonWriter(writer);
    }

    public void writeNull(JsonWriter writer) throws IOException {
        writer.nullValue();
        writer.flush();
    }

    public void write(Object value, Class<?> type, JsonWriter writer) throws IOException {
        this.gson.toJson(value, type, writer);
        writer.flush();
    }

    /** The next value of input as type; null for an empty document. */
    public Object read(JsonInput input, Class<?> type) {
        input.setStrictness(input.lenient ? Strictness.LENIENT : Strictness.LEGACY_STRICT);
        return this.gson.fromJson(input, type);
    }

    /** Throws unless input is at its end after value was read; a null value is not checked. */
    public static void assertFullConsumption(JsonInput input, Object value) {
        try {
            if (value != null && input.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonException("JSON document was not fully consumed.");
            }
        } catch (IOException e) {
            throw new JsonException(e);
        }
    }
}
