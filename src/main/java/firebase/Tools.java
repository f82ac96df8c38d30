/*
 * Checks whether the calling process or this app holds a permission, and makes a new Painter for a
 * resource id on each call.
 */
package firebase;

import android.content.Context;
import android.content.pm.PackageManager;

public final class Tools {
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Compose: painterResource(resId).
    public static graphics.Painter painterResource(int resId, runtime.Composer composer) {
        return new graphics.Painter(resId);
    }
}
