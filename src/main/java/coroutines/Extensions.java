package coroutines;

import android.content.Context;
import android.graphics.Path;
import android.os.DropBoxManager;
import android.util.PathParser;

// Helpers of the library code that CommonUtils calls.
public final class Extensions {
    // An SVG path string ("M0,0 L1,1") as a Path.
    public static Path parsePath(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }

    // The display's density and font scale.
    public static unit.Density density(Context context) {
        return unit.Density.of(context.getResources().getDisplayMetrics().density,
                context.getResources().getConfiguration().fontScale);
    }

    // Kotlin's joinToString with a transform; mask bit 1 takes the default separator ", ".
    public static String joinToString(Iterable<?> items, CharSequence separator, functions.Lambda1 transform, int mask) {
        CharSequence between = (mask & 1) != 0 ? ", " : separator;
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(between);
            }
            first = false;
            builder.append(transform.invoke(item));
        }
        return builder.toString();
    }

    // Adds an app crash entry for this package to the system DropBox.
    public static void reportToDropBox(Context context) {
        DropBoxManager dropBox = (DropBoxManager) context.getSystemService(Context.DROPBOX_SERVICE);
        dropBox.addText("system_app_crash", "Process: " + context.getPackageName() + "\n");
    }

    // Compose: stringResource(resId).
    public static String stringResource(int resId, runtime.Composer composer) {
        return material.Texts.stringResource(resId, composer);
    }
}
