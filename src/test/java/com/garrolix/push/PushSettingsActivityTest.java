/*
 * Checks which screen PushSettingsActivity hands its settings page to, and with which URL. When no
 * trusted web activity provider is found, the page opens in the in-app WebView activity; when one
 * is found, it opens in the main activity with a view intent. Each case builds the activity, idles
 * the main looper and reads the next started activity, and expects the settings activity to be
 * finishing.
 */
package com.garrolix.push;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.garrolix.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PushSettingsActivityTest {
    private static final String PAGE = "https://www.newspaper.example/installningar/notiser-android-app?android=1#";

    /**
     * Idling first lets any posted work start the next activity; then the started intent's class
     * and URL are compared, and the source activity must be finishing.
     */
    private static Intent opened(Activity activity, Class<?> type, String url) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getDataString());
        assertTrue(activity.isFinishing());
        return next;
    }

    @Test
    public void withoutTwaSettingsPageOpensInAppWebView() {
        PushSettingsActivity activity = Robolectric.buildActivity(PushSettingsActivity.class).setup().get();
        assertEquals(PAGE + "mode=FALLBACK", activity.getSettingsUri().toString());
        opened(activity, WebViewActivity.class, PAGE + "mode=FALLBACK");
    }

    @Test
    public void inTwaModeSettingsPageOpensThroughTwaLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = "com.android.chrome";
        chrome.versionName = "121.0.6167.101";
        shadowOf(app.getPackageManager()).installPackage(chrome);
        // Running the application's onCreate again after installing the browser package lets it
        // detect the provider, so the URL carries the mode, the provider package and its version
        // name.
        app.onCreate();
        String url = PAGE + "mode=TWA&provider=com.android.chrome&version=121.0.6167.101";

        PushSettingsActivity activity = Robolectric.buildActivity(PushSettingsActivity.class).setup().get();
        assertEquals(Intent.ACTION_VIEW, opened(activity, MainActivity.class, url).getAction());
    }
}
