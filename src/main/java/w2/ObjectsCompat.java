/*
 * Null-safe equality: two nulls are equal, and otherwise a.equals(b) decides.
 */
package w2;

import java.util.Objects;

// Object helpers.
public final class ObjectsCompat {
    private ObjectsCompat() {
    }

    public static boolean equals(final Object a, final Object b) {
        return Objects.equals(a, b);
    }
}
