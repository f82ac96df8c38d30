// Stand-in for Compose UI's BiasAlignment (named io.sentry.android.core.internal.util.a_2 here): start, centre or top start.
package io.sentry.android.core.internal.util;

public final class a_2 {
    /** Start, horizontally. */
    public static final a_2 C = new a_2();
    /** Centre, horizontally. */
    public static final a_2 D = new a_2();
    /** Top start. */
    public static final a_2 y = new a_2();
}
