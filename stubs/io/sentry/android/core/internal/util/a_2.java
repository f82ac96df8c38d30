// Stand-in for Compose UI's BiasAlignment (named io.sentry.android.core.internal.util.a_2 here): -1 start/top, 0 centre, 1 end/bottom.
package io.sentry.android.core.internal.util;

public final class a_2 {
    /** Start, horizontally. */
    public static final a_2 C = new a_2(-1f, 0f);
    /** Centre, horizontally. */
    public static final a_2 D = new a_2(0f, 0f);
    /** Top start. */
    public static final a_2 y = new a_2(-1f, -1f);

    public final float horizontalBias;
    public final float verticalBias;

    public a_2(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
