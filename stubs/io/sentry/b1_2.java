// Stand-in for the crash reporting SDK's JSON object reader (io.sentry): Gson's JsonReader with checked errors made unchecked.
package io.sentry;

import android.util.Log;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import app.core.MultiAdapter;

public final class b1_2 {
    public final JsonReader in;

    public b1_2(Reader reader) {
        this.in = new JsonReader(reader);
    }

    private interface Step<T> {
        T run() throws IOException;
    }

    private static <T> T call(Step<T> step) {
        try {
            return step.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public JsonToken J() {
        return call(in::peek);
    }

    public void a() {
        call(() -> { in.beginArray(); return null; });
    }

    public void h() {
        call(() -> { in.endArray(); return null; });
    }

    public void b() {
        call(() -> { in.beginObject(); return null; });
    }

    public void j() {
        call(() -> { in.endObject(); return null; });
    }

    public String z() {
        return call(in::nextName);
    }

    public void B() {
        call(() -> { in.nextNull(); return null; });
    }

    public boolean hasNext() {
        return call(in::hasNext);
    }

    public String nextString() {
        return call(in::nextString);
    }

    public boolean nextBoolean() {
        return call(in::nextBoolean);
    }

    public int nextInt() {
        return call(in::nextInt);
    }

    public long nextLong() {
        return call(in::nextLong);
    }

    public double nextDouble() {
        return call(in::nextDouble);
    }

    // nextStringOrNull
    public String G() {
        if (J() == JsonToken.NULL) {
            B();
            return null;
        }
        return nextString();
    }

    // nextObjectOrNull: any JSON value as maps, lists, strings, numbers and booleans.
    public Object C() {
        if (J() == JsonToken.NULL) {
            B();
            return null;
        }
        MultiAdapter stack = new MultiAdapter(20, 0);
        stack.readJsonNode(this);
        w0_2 top = stack.peekStackTop();
        return top == null ? null : top.getValue();
    }

    // nextOrNull
    public Object D(g0_2 logger, JsonDeserializer deserializer) {
        if (J() == JsonToken.NULL) {
            B();
            return null;
        }
        try {
            return deserializer.a(this, logger);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // A checked exception from the deserializer is wrapped in IllegalStateException in
            // this stub, unlike the Sentry SDK, whose nextOrNull declares Exception and lets it
            // pass unchanged.
            throw new IllegalStateException(e);
        }
    }

    // nextListOrNull: an element that fails to read is logged and left out.
    public List<Object> v(g0_2 logger, JsonDeserializer deserializer) {
        if (J() == JsonToken.NULL) {
            B();
            return null;
        }
        a();
        List<Object> list = new ArrayList<>();
        while (hasNext()) {
            try {
                list.add(deserializer.a(this, logger));
            } catch (Exception e) {
                // The logger argument is ignored in this stub, and the failure goes to Android's
                // log; the Sentry SDK reports it through that logger at error level.
                Log.e("Sentry", "Failed to deserialize object in list.", e);
            }
        }
        h();
        return list;
    }
}
