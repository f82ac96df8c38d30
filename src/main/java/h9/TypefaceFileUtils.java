/*
 * Exposes the typeface loader's file steps as static calls that each forward straight to
 * CommonUtils, so all behaviour, including what a null or false result means, is decided there.
 */
package h9;

import android.content.Context;
import android.content.res.Resources;

import app.util.CommonUtils;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;

// File helpers of the typeface loader, written once in CommonUtils.
public final class TypefaceFileUtils {
    /**
     * Private, so the class is only used through its static methods.
     */
    private TypefaceFileUtils() {
    }

    public static File createTempFile(final Context context) {
        return CommonUtils.createTempFile(context);
    }

    public static boolean copyResourceToFile(final File file, final Resources resources, final int resourceId) {
        return CommonUtils.copyResourceToFile(file, resources, resourceId);
    }

    public static boolean copyStreamToFile(final File file, final InputStream stream) {
        return CommonUtils.copyStreamToFile(file, stream);
    }

    public static void closeQuietly(final Closeable closeable) {
        CommonUtils.closeQuietly(closeable);
    }
}
