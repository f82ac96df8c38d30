/*
 * Reads an installed package's version name, answering "unknown" when the package is missing, has
 * no version name, or the lookup throws a runtime exception.
 */
package browser;

import android.content.pm.PackageManager;

public final class BrowserVersions {
    public static String getVersion(PackageManager packageManager, String packageName) {
        try {
            String version = packageManager.getPackageInfo(packageName, 0).versionName;
            return version != null ? version : "unknown";
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "unknown";
        }
    }
}
