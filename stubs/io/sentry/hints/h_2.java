// Stand-in for a crash reporting SDK helper class (io.sentry): the composer's empty-slot marker and
// the packing of layout constraints.
package io.sentry.hints;

public class h_2 {
    // What a composer's rememberedValue() gives for a slot that holds nothing yet.
    public static final Object K = new Object();

    public h_2(int kind) {
    }

    // Packs four bounds of 16 bits each: minWidth, maxWidth, minHeight, maxHeight from the low
    // end; 0xFFFF in a maximum stands for Integer.MAX_VALUE (unbounded).
    public static long B(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (minWidth & 0xFFFFL)
                | (bound(maxWidth) << 16)
                | ((minHeight & 0xFFFFL) << 32)
                | (bound(maxHeight) << 48);
    }

    private static long bound(int max) {
        return max == Integer.MAX_VALUE ? 0xFFFFL : max & 0xFFFFL;
    }
}
