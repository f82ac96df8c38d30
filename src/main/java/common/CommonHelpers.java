package common;

import android.content.Context;

public final class CommonHelpers {
    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Runs the callback at once, with the context it is meant for.
     */
    public static void runWithContext(Context context, Runnable callback) {
        checkNotNullValue(context, "context");
        callback.run();
    }
}
