/*
 * Checks a permission for the running process by passing its own pid and uid to
 * Context.checkPermission.
 */
package permissions;

import android.content.Context;
import android.os.Process;

public final class ContextPermissions {
    /**
     * PackageManager.PERMISSION_GRANTED (0) when this process holds the permission.
     */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
