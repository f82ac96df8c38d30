// Stand-in for the crash reporting SDK's exception record (io.sentry.protocol): type, value, module, thread, stack trace and mechanism.
package io.sentry.protocol;

public final class r_2 {
    public String r;
    public String s;
    public String t;
    public Long u;
    public x_2 v;
    public k_2 w;
}
