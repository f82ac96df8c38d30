// Stand-in for the crash reporting SDK's platform checks (io.sentry.util): a is "runs on Android", b is "Java 9 or later".
package io.sentry.util;

public final class e_2 {
    public static final boolean a = "The Android Project".equals(System.getProperty("java.vendor"));
    public static final boolean b = !System.getProperty("java.specification.version", "1.8").startsWith("1.");

    private e_2() {
    }
}
