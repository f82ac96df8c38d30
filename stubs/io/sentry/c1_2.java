// Stand-in for the crash reporting SDK's JSON object writer (io.sentry): a streaming JSON writer whose values go through ComponentHelper's serializer.
package io.sentry;

import app.support.ComponentHelper;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;

/**
 * Keeps JSON scopes on stack s, with t as its depth, to place commas and colons and to reject
 * misnested output. q only holds a name; p writes it, after a comma when the object already has a
 * member, just before the next value or opening brace.
 */
public final class c1_2 {
    // Scopes on the stack, as in Gson's JsonWriter.
    private static final int EMPTY_ARRAY = 1;
    private static final int NONEMPTY_ARRAY = 2;
    private static final int EMPTY_OBJECT = 3;
    private static final int DANGLING_NAME = 4;
    private static final int NONEMPTY_OBJECT = 5;
    private static final int EMPTY_DOCUMENT = 6;
    private static final int NONEMPTY_DOCUMENT = 7;

    public final Writer r;
    public int[] s = new int[32];
    public int t;
    private String deferredName;
    private final ComponentHelper serializer;

    public c1_2(final Writer out, final int maxDepth) {
        this.r = out;
        this.s[this.t++] = EMPTY_DOCUMENT;
        this.serializer = new ComponentHelper(maxDepth);
    }

    // Writes a name, then a value through the serializer.
    public c1_2 q(final String name) throws IOException {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (this.deferredName != null || this.t == 0) {
            throw new IllegalStateException();
        }
        this.deferredName = name;
        return this;
    }

    public c1_2 r(final g0_2 logger, final Object value) throws IOException {
        this.serializer.writeValue(this, logger, value);
        return this;
    }

    public c1_2 b() throws IOException {
        this.p();
        this.a();
        this.push(EMPTY_OBJECT);
        this.r.write('{');
        return this;
    }

    public c1_2 e() throws IOException {
        return this.c(EMPTY_OBJECT, NONEMPTY_OBJECT, '}');
    }

    public c1_2 h() throws IOException {
        if (this.deferredName != null) {
            this.p();
        }
        this.a();
        this.r.write("null");
        return this;
    }

    public c1_2 n(final String value) throws IOException {
        if (value == null) {
            return this.h();
        }
        this.p();
        this.a();
        this.string(value);
        return this;
    }

    public c1_2 o(final Boolean value) throws IOException {
        if (value == null) {
            return this.h();
        }
        this.p();
        this.a();
        this.r.write(value ? "true" : "false");
        return this;
    }

    public c1_2 m(final Number value) throws IOException {
        if (value == null) {
            return this.h();
        }
        final String text = value.toString();
        // Checks the text, not the type, so a Float NaN or infinity is refused as well as a
        // Double.
        if (text.equals("-Infinity") || text.equals("Infinity") || text.equals("NaN")) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        this.p();
        this.a();
        this.r.write(text);
        return this;
    }

    // Closes the current scope, which must be one of the two given.
    public c1_2 c(final int empty, final int nonempty, final char closeBracket) throws IOException {
        final int context = this.peek();
        if (context != nonempty && context != empty) {
            throw new IllegalStateException("Nesting problem.");
        }
        if (this.deferredName != null) {
            throw new IllegalStateException("Dangling name: " + this.deferredName);
        }
        --this.t;
        this.r.write(closeBracket);
        return this;
    }

    // Writes a pending name, with the separator before it.
    public void p() throws IOException {
        if (this.deferredName == null) {
            return;
        }
        final int context = this.peek();
        if (context == NONEMPTY_OBJECT) {
            this.r.write(',');
        }
        else if (context != EMPTY_OBJECT) {
            throw new IllegalStateException("Nesting problem.");
        }
        this.s[this.t - 1] = DANGLING_NAME;
        this.string(this.deferredName);
        this.deferredName = null;
    }

    // Writes what must come before a value in the current scope.
    public void a() throws IOException {
        switch (this.peek()) {
            case NONEMPTY_DOCUMENT:
                throw new IllegalStateException("JSON must have only one top-level value.");
            case EMPTY_DOCUMENT:
                this.s[this.t - 1] = NONEMPTY_DOCUMENT;
                break;
            case EMPTY_ARRAY:
                this.s[this.t - 1] = NONEMPTY_ARRAY;
                break;
            case NONEMPTY_ARRAY:
                this.r.write(',');
                break;
            case DANGLING_NAME:
                this.r.write(':');
                this.s[this.t - 1] = NONEMPTY_OBJECT;
                break;
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    private int peek() {
        if (this.t == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        return this.s[this.t - 1];
    }

    private void push(final int scope) {
        if (this.t == this.s.length) {
            // The stack doubles when full, so pushing onto a full 32-entry stack grows it to 64
            // entries.
            this.s = Arrays.copyOf(this.s, this.t * 2);
        }
        this.s[this.t++] = scope;
    }

    private void string(final String value) throws IOException {
        this.r.write('"');
        for (int i = 0; i < value.length(); ++i) {
            final char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                this.r.write('\\');
                this.r.write(c);
            }
            else if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                switch (c) {
                    case '\n': this.r.write("\\n"); break;
                    case '\r': this.r.write("\\r"); break;
                    case '\t': this.r.write("\\t"); break;
                    case '\b': this.r.write("\\b"); break;
                    case '\f': this.r.write("\\f"); break;
                    // Other control characters get a six-character escape with four lowercase hex
                    // digits, so 0x1f becomes backslash u001f.
                    default: this.r.write(String.format("\\u%04x", (int)c));
                }
            }
            else {
                this.r.write(c);
            }
        }
        this.r.write('"');
    }
}
