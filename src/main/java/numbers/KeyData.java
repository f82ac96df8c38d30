package numbers;

public final class KeyData {
    private KeyData() {
    }

    // Rounds half up; values beyond the int range clamp to it, NaN is refused.
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    // The first float's bits in the high word, the second's in the low word.
    public static long packFloats(float x, float y) {
        return ((long) Float.floatToIntBits(x) << 32) | (Float.floatToIntBits(y) & 0xFFFFFFFFL);
    }
}
