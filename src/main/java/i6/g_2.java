package i6;

import android.util.TypedValue;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Theme colours of a view, and ISO 8601 dates.
 */
public final class g_2 {
    private g_2() {
    }

    /**
     * The colour that the view's theme gives attr; throws when the theme does not set it.
     */
    public static int A(View view, int attr) {
        TypedValue value = utils.DebugLogger.resolveAttribute(view.getContext(), attr);
        if (value == null) {
            throw new IllegalArgumentException(String.format(
                    "%s requires a value for the %s attribute to be set in your app theme.",
                    view.getClass().getCanonicalName(), view.getResources().getResourceName(attr)));
        }
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }

    /** The date in UTC, with milliseconds, e.g. 2024-05-01T12:30:00.250Z. */
    public static String J(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
