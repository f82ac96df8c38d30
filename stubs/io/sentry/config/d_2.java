// Stand-in for a crash reporting SDK helper class (io.sentry): string and value helpers the app calls.
package io.sentry.config;

public class d_2 {
    public static String j(String prefix, int value) {
        return prefix + value;
    }

    // Only marks a value as used; it never throws.
    public static void u(Object value) {
    }

    // Compose: ColumnScope.align for the page indicator.
    public static modifier.Modifier e(arrange.ColumnScopeImpl scope, modifier.Modifier modifier) {
        return scope.align(modifier);
    }
}
