package streams;

import java.io.Closeable;

import app.util.CommonUtils;

public final class StreamUtils {
    private StreamUtils() {
    }

    /** Closes closeable, ignoring a null one and any IOException. */
    public static void closeQuietly(Closeable closeable) {
        CommonUtils.closeQuietly(closeable);
    }
}
