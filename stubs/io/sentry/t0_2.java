// Stand-in for the crash reporting SDK's JSON value readers (io.sentry): kind 0 reads a string, 1 a boolean.
package io.sentry;

public final class t0_2 implements v0_2 {
    public final b1_2 reader;
    public final int kind;

    public t0_2(b1_2 reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public Object i() {
        return kind == 0 ? reader.nextString() : reader.nextBoolean();
    }
}
