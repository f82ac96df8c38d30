package utils;

import android.content.Context;
import android.util.TypedValue;

import com.google.common.primitives.Primitives;

public final class DebugLogger {
    private DebugLogger() {
    }

    /**
     * The theme's value of attr with references resolved, or null when the theme does not set it.
     */
    public static TypedValue resolveAttribute(Context context, int attr) {
        return checks.DebugLogger.resolveAttribute(context, attr);
    }

    /**
     * The wrapper class of a primitive type (int gives Integer); any other class is returned as is.
     */
    public static <T> Class<T> wrapPrimitive(Class<T> type) {
        return Primitives.wrap(type);
    }
}
