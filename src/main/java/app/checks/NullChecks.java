/*
 * Throws NullPointerException when a value is null, with a message naming the parameter or
 * expression; non-null values pass with no effect.
 */
package app.checks;

/**
 * The null checks Kotlin places on parameters and platform values.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
