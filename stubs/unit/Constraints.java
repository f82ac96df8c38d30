// Stand-in for Compose UI's Constraints (unit): reads the bounds that io.sentry.hints.h_2.B packs, 16 bits each,
// minWidth, maxWidth, minHeight, maxHeight from the low end; 0xFFFF in a maximum is unbounded.
package unit;

public final class Constraints {
    private Constraints() {
    }

    public static int minWidth(long constraints) {
        return (int) (constraints & 0xFFFF);
    }

    public static int maxWidth(long constraints) {
        return bound(constraints >>> 16);
    }

    public static int minHeight(long constraints) {
        return (int) ((constraints >>> 32) & 0xFFFF);
    }

    public static int maxHeight(long constraints) {
        return bound(constraints >>> 48);
    }

    private static int bound(long bits) {
        int value = (int) (bits & 0xFFFF);
        return value == 0xFFFF ? Integer.MAX_VALUE : value;
    }
}
