package debug;

import java.util.Objects;

public final class DebugLogger {
    private DebugLogger() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // Packs a text unit: the unit type in the high word, the float's bits in the low word.
    public static long packFloat(float value, long unitType) {
        return unitType | (Float.floatToIntBits(value) & 0xFFFFFFFFL);
    }
}
