/*
 * Throws a NullPointerException naming the parameter when the value is null; a null passed for
 * name context reports that name in the message.
 */
package j9;

// Parameter checks, as Kotlin's Intrinsics.
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkNotNullParameter(final Object value, final String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
