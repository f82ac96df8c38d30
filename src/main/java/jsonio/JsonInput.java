package jsonio;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

/**
 * A JSON reader; lenient is applied when a JsonMapper reads from it.
 */
public final class JsonInput extends JsonReader {
    public boolean lenient;

    public JsonInput(Reader in) {
        super(in);
    }
}
