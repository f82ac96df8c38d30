// Stand-in for Play services' advertising-id service: reached over a binder, nothing binds here, so the call fails.
package app.adid;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;

/**
 * Asks Play services for the advertising id. Its identifier service is reached over a binder and
 * nothing binds here, so the call fails as the client does without the service.
 */
public final class AdvertisingInfoProvider {
    private AdvertisingInfoProvider() {
    }

    public static AdvertisingInfo getInfo(Context context) throws IOException {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IOException("Google Play services not available", e);
        }
        throw new IOException("Connection failure");
    }
}
