package logging;

import android.util.Log;

/**
 * Logger of the work code, with tags prefixed "WM-".
 */
public final class Logs {
    private static final Logs instance = new Logs();
    private static final int MAX_TAG_LENGTH = 23;
    private static final String PREFIX = "WM-";

    private Logs() {
    }

    public static Logs get() {
        return instance;
    }

    /** "WM-" and tag, cut to the 23 characters a log tag may have. */
    public static String tagWithPrefix(String tag) {
        String prefixed = PREFIX + tag;
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
