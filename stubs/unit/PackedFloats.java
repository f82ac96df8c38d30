// Stand-in for the Compose toolkit's packed float pairs (unit): two floats in one long.
package unit;

public final class PackedFloats {
    // Both halves NaN.
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private PackedFloats() {
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
