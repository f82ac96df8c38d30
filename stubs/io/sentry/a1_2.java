// Stand-in for the crash reporting SDK's JSON primitive token (io.sentry): a finished value.
package io.sentry;

public final class a1_2 implements w0_2 {
    public final Object a;

    public a1_2(Object value) {
        this.a = value;
    }

    @Override
    public Object getValue() {
        return a;
    }
}
