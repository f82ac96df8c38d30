/*
 * Drives app start and MainActivity routing under Robolectric. App.onCreate picks a launch mode
 * from the installed browser's version and stores it, with the provider, in the static
 * App.twaSession, so tests install a browser package and call onCreate again before launching.
 * MainActivity turns each intent kind into a start URL for WebViewActivity. In TWA mode it also
 * binds the browser's custom tabs service: it opens the web view when the bind gives nothing
 * usable, and launches the browser with a session the browser can call back when the service
 * answers.
 */
package com.garrolix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.*;

import browser.TwaLauncherActivity;

import io.sentry.z1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.util.*;

import support.DebugLogger;
import webview.LaunchMode;

@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {
    /**
     * Site whose URLs are kept; links to other hosts are replaced by its start URL.
     */
    private static final String SITE = "https://www.newspaper.example";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Registers a browser package with the given version name; the version decides the launch mode
     * on the next onCreate.
     */
    private void installChrome(String version) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.chrome";
        info.versionName = version;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Marks onboarding as done first, and idles the main looper after setup so posted start-up
     * work has run before the assertions.
     */
    private MainActivity launch(Intent intent) {
        app.getSharedPreferences("Onboarding", Context.MODE_PRIVATE).edit()
                .putBoolean("onboardingVersion2", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                intent.setClass(app, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The launch's next activity must be WebViewActivity with the given URL; returns the activity. */
    private MainActivity assertOpens(Intent intent, String url) {
        MainActivity activity = launch(intent);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getDataString());
        // The launching activity finishes itself after handing off.
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void appStartPicksLaunchModeAndInitializes() {
        // With no browser installed, the app starts in fallback mode with no provider; start-up
        // has also created the default notification channel, set the flavor tag and started
        // Firebase.
        assertEquals(LaunchMode.FALLBACK, App.twaSession.mode);
        assertNull(App.twaSession.provider);
        assertNotNull("channel made at start",
                app.getSystemService(NotificationManager.class).getNotificationChannel("default_channel"));
        assertEquals("atProd", z1_2.b().tags.get("flavor"));
        assertNotNull("Firebase app started", firebase.App.getInstance());

        installChrome("71.0.3578.99");
        app.onCreate();
        assertEquals("Chrome before 72 hosts no TWA", LaunchMode.FALLBACK, App.twaSession.mode);

        // Tags are cleared so the provider tags checked below come from this onCreate.
        z1_2.b().tags.clear();
        installChrome("120.0.6099.43");
        app.onCreate();
        assertEquals(LaunchMode.TWA, App.twaSession.mode);
        assertEquals("com.android.chrome", App.twaSession.provider.first);
        assertEquals("120.0.6099.43", App.twaSession.provider.second);
        assertEquals("com.android.chrome", z1_2.b().tags.get("twa.providerName"));
        assertEquals("120.0.6099.43", z1_2.b().tags.get("twa.providerVersion"));
    }

    @Test
    public void launchOpensStartUrlOfEachIntentKindInWebView() {
        // Suffix added to start URLs, carrying the launch mode; a view link on the site opens as
        // given, without the suffix.
        String config = "?android=1#mode=FALLBACK";
        assertOpens(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), SITE + config);
        assertOpens(new Intent(Intent.ACTION_VIEW, Uri.parse(SITE + "/sport/artikel-1?x=2")),
                SITE + "/sport/artikel-1?x=2");
        assertOpens(new Intent(Intent.ACTION_VIEW, Uri.parse("https://other.example/sport")), SITE + config);
        // For push intents the query is dropped and the suffix added; a push with no URL opens the
        // start URL and records an event.
        assertOpens(new Intent("com.garrolix.VIEW_PUSH", Uri.parse(SITE + "/nyheter/a-1?utm=push")),
                SITE + "/nyheter/a-1" + config);
        assertOpens(new Intent("com.garrolix.VIEW_PUSH", Uri.parse("https://other.example/nyheter")), SITE + config);
        z1_2.b().events.clear();
        assertOpens(new Intent("com.garrolix.VIEW_PUSH"), SITE + config);
        assertTrue(z1_2.b().events.contains("Push intent with null url!"));
        // The two custom actions map to fixed paths on the site.
        assertOpens(new Intent("com.garrolix.intent.latest_news"), SITE + "/nyhetsdygnet" + config);
        assertOpens(new Intent("com.garrolix.intent.push"), SITE + "/installningar/notiser-android-app" + config);
    }

    @Test
    public void twaLaunchBindsBrowserServiceAndFallsBackWhenItFails() {
        installChrome("120.0.6099.43");
        app.onCreate();
        // In TWA mode the suffix also names the provider and its version.
        String url = SITE + "/nyhetsdygnet?android=1#mode=TWA&provider=com.android.chrome&version=120.0.6099.43";
        Intent latest = new Intent("com.garrolix.intent.latest_news");

        // The bind succeeds but nothing answers it (null binding).
        MainActivity activity = assertOpens(latest, url);
        // The bind went through, and the activity keeps that connection even though it is never
        // answered.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        assertEquals(activity.connection, shadowOf(app).getBoundServiceConnections().get(0));

        // The bind is refused, or throws.
        shadowOf(app).declareActionUnbindable(DebugLogger.CUSTOM_TABS_ACTION);
        assertNull(assertOpens(latest, url).connection);
        shadowOf(app).setThrowInBindService(new SecurityException("not allowed"));
        assertNull(assertOpens(latest, url).connection);
    }

    @Test
    public void twaLaunchStartsTheAppsSessionThatTheBrowserCallsBack() throws Exception {
        installChrome("120.0.6099.43");
        app.onCreate();
        List<IBinder> sessions = new ArrayList<>();
        // Stands in for the browser's custom tabs service: it checks the interface token, keeps
        // the binder sent with call code 3, and replies with no exception and 1 (true) to every
        // call.
        Binder browser = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                if (code == 3) {
                    sessions.add(data.readStrongBinder());
                }
                reply.writeNoException();
                reply.writeInt(1);
                return true;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(DebugLogger.CUSTOM_TABS_ACTION).setPackage("com.android.chrome"),
                new ComponentName("com.android.chrome", "Tabs"), browser);
        // When the service answers, the launch goes to the browser as a TWA, carrying the session
        // binder that the service received.
        Intent view = shadowOf(launch(new Intent("com.garrolix.intent.latest_news"))).getNextStartedActivity();
        assertEquals("com.android.chrome", view.getPackage());
        assertTrue(view.getBooleanExtra(TwaLauncherActivity.EXTRA_LAUNCH_AS_TWA, false));
        assertEquals(1, sessions.size());
        assertSame(sessions.get(0), view.getExtras().getBinder(TwaLauncherActivity.EXTRA_SESSION));

        // The browser's quality-enforcement notice reaches the app's session, which logs and confirms it.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The writeInt(1) before the Bundle marks a non-null Parcelable, as the AIDL parcel layout
        // expects.
        data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
        data.writeString("quality_enforcement.notify");
        data.writeInt(1);
        Bundle properties = new Bundle();
        properties.putString("crash_reason", "404 on start");
        properties.writeToParcel(data, 0);
        // Sends the command with code 7; the reply holds no exception, the non-null marker 1 and a
        // Bundle with success set to true.
        sessions.get(0).transact(7, data, reply, 0);
        reply.readException();
        assertEquals(1, reply.readInt());
        assertTrue(Bundle.CREATOR.createFromParcel(reply).getBoolean("success"));
        // The crash reason from the Bundle is logged under the "TwaQualityEnforcement" tag.
        assertEquals("404 on start", ShadowLog.getLogsForTag("TwaQualityEnforcement").get(0).msg);
    }
}
