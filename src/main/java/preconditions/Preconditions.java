/*
 * Null check that delegates to Guava, returning the reference or throwing NullPointerException
 * with the message.
 */
package preconditions;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, String message) {
        return com.google.common.base.Preconditions.checkNotNull(reference, message);
    }
}
