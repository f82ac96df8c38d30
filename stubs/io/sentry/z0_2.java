// Stand-in for the crash reporting SDK's JSON name token (io.sentry): a key waiting for its value.
package io.sentry;

public final class z0_2 implements w0_2 {
    public final String a;

    public z0_2(String name) {
        this.a = name;
    }

    @Override
    public Object getValue() {
        return a;
    }
}
