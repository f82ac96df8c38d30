package permissions;

import android.content.Context;

public final class Permissions {
    // PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for this process.
    public static int check(Context context, String permission) {
        return ContextPermissions.checkPermission(context, permission);
    }
}
