package app.scheduler;

import io.sentry.b1_2;
import io.sentry.v0_2;

/**
 * Reads one JSON value for the reader stack that owns it; kind 5 reads a number as an int,
 * else a double, else a long.
 */
public final class ValueLoader implements v0_2 {
    public final b1_2 reader;

    public ValueLoader(Object owner, int kind, b1_2 reader) {
        this.reader = reader;
    }

    @Override
    public Object i() {
        // A failed read leaves the number buffered, so the next form can still read it.
        try {
            return reader.nextInt();
        } catch (NumberFormatException e) {
            // not an int
        }
        try {
            return reader.nextDouble();
        } catch (NumberFormatException e) {
            // not a double
        }
        return reader.nextLong();
    }
}
