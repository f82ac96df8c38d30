package analytics;

import android.app.Activity;
import android.util.Log;

import java.net.CookieHandler;

/**
 * Runs in the background before the first tag: the tag requests then carry the panel cookies.
 */
public final class StartupTask implements Runnable {
    public final String siteName;

    public StartupTask(Activity activity, String siteName, Object continuation) {
        this.siteName = siteName;
    }

    @Override
    public void run() {
        CookieHandler.setDefault(CookieHolder.cookieManager);
        Log.d("MobileAppTagging", "Cookie handling ready for " + siteName);
    }
}
