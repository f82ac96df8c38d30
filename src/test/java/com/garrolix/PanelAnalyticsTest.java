/*
 * Exercises the analytics tracker that MainActivity sets up on launch: tag requests over HTTPS,
 * failure logging, checks on its settings, stored panel cookies and the panel-app sync.
 * startServer runs a local HTTPS server with a self-signed key, makes its socket factory the JVM
 * default and points the tag URL property at it; its handler records each request URI in received
 * and answers with status. launch builds an activity, idles the main looper and then calls flush,
 * so queued requests finish before any assertion. The tracker instance, the cookie store, the URL
 * property, the default cookie handler and the socket factory are all static, so reset and
 * tearDown restore each of them between tests.
 */
package com.garrolix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.*;

import android.app.Activity;
import android.content.*;
import android.content.pm.*;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import com.garrolix.onboarding.OnboardingActivity;
import com.sun.net.httpserver.*;

import java.io.File;
import java.net.*;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.*;

import javax.net.ssl.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import se.promedia.AT.R;

import tasks.TaskDispatchers;

@RunWith(RobolectricTestRunner.class)
public class PanelAnalyticsTest {
    /**
     * One day in milliseconds, used to backdate the stored sync time.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    /**
     * The server's handler thread appends while the test thread reads, so a copy-on-write list
     * keeps both sides consistent without locking.
     */
    private final List<Uri> received = new CopyOnWriteArrayList<>();
    /**
     * Volatile because the handler thread reads it for each request; a test sets 500 to make every
     * tag fail.
     */
    private volatile int status = 200;
    /**
     * Stays null in tests that send no tags; tearDown stops it only when set.
     */
    private HttpsServer server;
    /**
     * The JVM-wide factory that was in place before startServer, put back in tearDown.
     */
    private SSLSocketFactory defaultFactory;

    /** Feeds MainActivity.onCreate other settings: its string resources are read through getResources. */
    public static class OtherSettingsActivity extends MainActivity {
        /**
         * Static because Robolectric constructs the activity itself, so the values must be set
         * before launch.
         */
        static String cpid;
        static String name;
        /**
         * Built once and cached, so every getResources call returns the same wrapper.
         */
        private Resources resources;

        @Override
        public Resources getResources() {
            Resources real = super.getResources();
            if (resources == null) {
                resources = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        // Only the two ids are overridden; any other id goes to the real
                        // resources, and a null field is returned as null.
                        return id == R.string.sifo_id ? cpid : id == R.string.name ? name : super.getString(id);
                    }
                };
            }
            return resources;
        }
    }

    @Before
    public void reset() {
        // The tracker is a static singleton, so without this one test's tracker would survive into
        // the next.
        AnalyticsTracker.instance = null;
        CookieHolder.cookieManager.getCookieStore().removeAll();
    }

    @After
    public void tearDown() throws Exception {
        // Waits for background tag requests first, so they finish before the server is stopped and
        // the URL property is cleared.
        flush();
        AnalyticsTracker.instance = null;
        System.clearProperty(TrackerSettings.TAG_URL_PROPERTY);
        // The first test asserts that launching installs CookieHolder.cookieManager as the default
        // handler, so it is removed here.
        CookieHandler.setDefault(null);
        if (server != null) {
            server.stop(0);
        }
        if (defaultFactory != null) {
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
        }
    }

    /** An HTTPS server on 127.0.0.1 with a self-signed key, trusted as the JVM's default; tags point at it. */
    private void startServer() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tag.p12");
        // An existing file is removed first, since keytool refuses to add a second key pair under
        // the same default alias.
        file.delete();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
                "-keystore", file.getPath(), "-storepass", "secret").start();
        // A nonzero exit means no keystore was written; failing here avoids a less clear error
        // when loading it.
        assertEquals(0, keytool.waitFor());
        KeyStore store = KeyStore.getInstance(file, "secret".toCharArray());
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "secret".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same store serves as the trust store, so the self-signed certificate trusts itself.
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);

        // Port 0 lets the system pick a free port, which is read back when the tag URL is built.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/tag", exchange -> {
            received.add(Uri.parse(exchange.getRequestURI().toString()));
            // A length of -1 sends no body; the status is read afresh on each request.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        // Saved before being replaced so tearDown can restore it.
        defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // HttpsURLConnection clients created after this point use this context and so trust the
        // local server.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        System.setProperty(TrackerSettings.TAG_URL_PROPERTY,
                "https://127.0.0.1:" + server.getAddress().getPort() + "/tag");
    }

    /** Waits for the work queued on the one background thread so far. */
    // The tags the tracker reported as failed, in order.
    private static List<String> failedTags() {
        // Keeps the order of the log entries and strips the message prefix, leaving only the tag
        // name.
        List<String> names = new java.util.ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobileAppTagging")) {
            if (item.msg.startsWith("Tag failed: ")) {
                names.add(item.msg.substring("Tag failed: ".length()));
            }
        }
        return names;
    }

    private static String lastFailedTag() {
        List<String> names = failedTags();
        // Null when no tag has failed.
        return names.isEmpty() ? null : names.get(names.size() - 1);
    }

    private static void flush() throws Exception {
        // An empty task queued behind earlier ones; on a single-threaded executor its completion
        // means they have all run, and get throws TimeoutException after 20 seconds instead of
        // hanging.
        TaskDispatchers.background.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
    }

    private static <T extends Activity> T launch(Class<T> type) throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), type);
        // setup runs create, start and resume; idling then runs posted main-thread work, and flush
        // waits for the network work that work queued.
        T activity = Robolectric.buildActivity(type, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        flush();
        return activity;
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static HttpCookie cookie(String name) {
        // Matches on name alone, ignoring domain; returns the first match or null.
        return CookieHolder.cookieManager.getCookieStore().getCookies().stream()
                .filter(cookie -> cookie.getName().equals(name)).findFirst().orElse(null);
    }

    /** The panel-app sync launched for a result, if any. */
    private static ShadowActivity.IntentForResult syncIntent(Activity activity) {
        // Drains the queue of activities started for a result, skipping entries that are not VIEW;
        // entries read here are consumed.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (Intent.ACTION_VIEW.equals(next.intent.getAction())) {
                return next;
            }
        }
        return null;
    }

    private static void installPanelApp() {
        PackageInfo info = new PackageInfo();
        // Registers a package under this name with the shadow package manager so that lookups from
        // the app find it.
        info.packageName = "se.tns_sifo.ipm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void tagsAppstartAndMainOverHttpsWithOneTrackerPerProcess() throws Exception {
        startServer();
        // Without this flag MainActivity opens onboarding, as LaunchTest shows; with it the main
        // screen sends the second tag.
        prefs("Onboarding").edit().putBoolean("onboardingVersion2", true).commit();
        MainActivity first = launch(MainActivity.class);

        AnalyticsTrackerImpl tracker = (AnalyticsTrackerImpl) AnalyticsTracker.instance;
        // Exactly two requests after the first launch, appstart and then main, in arrival order.
        assertEquals(2, received.size());
        assertEquals("appstart", received.get(0).getQueryParameter("cp"));
        assertEquals("main", received.get(1).getQueryParameter("cp"));
        // The siteId parameter must equal the app's own string resource.
        assertEquals(first.getString(R.string.sifo_id), received.get(0).getQueryParameter("siteId"));
        assertNull(lastFailedTag());
        HttpCookie config = cookie("sifo_config");
        assertEquals(".research-int.se", config.getDomain());
        // The cookie value ends with the installed version name, which is read back from the
        // package manager.
        assertEquals("trackPanelistOnly=true&isWebViewBased=false&sdkVersion=4.1.2&appVersion="
                + first.getPackageManager().getPackageInfo(first.getPackageName(), 0).versionName, config.getValue());
        assertSame(CookieHolder.cookieManager, CookieHandler.getDefault());

        // A second launch keeps the tracker, refreshes its session and sends only "main".
        String oldSession = tracker.sessionId;
        launch(MainActivity.class);
        assertSame(tracker, AnalyticsTracker.instance);
        // The relaunch keeps the tracker but sets a new session id, and the third request must
        // carry it.
        assertNotEquals(oldSession, tracker.sessionId);
        assertEquals(3, received.size());
        assertEquals("main", received.get(2).getQueryParameter("cp"));
        assertEquals(tracker.sessionId, received.get(2).getQueryParameter("session"));
    }

    @Test
    public void failedTagsReachTheErrorListenerAndNoUrlSkipsTags() throws Exception {
        startServer();
        // Every response is a 500: only the appstart request arrives, and it is logged as failed.
        status = 500;
        launch(MainActivity.class);
        AnalyticsTrackerImpl tracker = (AnalyticsTrackerImpl) AnalyticsTracker.instance;
        assertEquals(1, received.size());
        assertEquals("appstart", lastFailedTag());

        // With the server gone the next connection is refused; nulling the field keeps tearDown
        // from stopping it again.
        server.stop(0);
        server = null;
        tracker.sendTag("refused");
        flush();
        assertEquals("refused", lastFailedTag());

        // With no URL property the tracker sends nothing and logs no failure, so the failure count
        // before and after must match.
        System.clearProperty(TrackerSettings.TAG_URL_PROPERTY);
        int failed = failedTags().size();
        tracker.sendTag("no-url");
        flush();
        assertEquals(failed, failedTags().size());
    }

    @Test
    public void badSettingsLogAndSkipTheTrackerButLaunchGoesOn() throws Exception {
        // A 32-character id; the cases are an empty id, one character short, an empty name, and a
        // name of 244 characters, one over the limit of 243.
        String id = "0123456789abcdef0123456789abcdef";
        String[][] cases = {
                {"", "Newspaper", "CPID must not be null or empty"},
                {id.substring(1), "Newspaper", "CPID must be 32 characters"},
                {id, "", "Application Name must not be null or empty"},
                {id, "n".repeat(244), "Application Name must not have more than 243 characters"},
        };
        for (String[] c : cases) {
            // Each case builds a fresh activity and must begin without a tracker and with an empty
            // log.
            AnalyticsTracker.instance = null;
            ShadowLog.clear();
            OtherSettingsActivity.cpid = c[0];
            OtherSettingsActivity.name = c[1];
            OtherSettingsActivity activity = launch(OtherSettingsActivity.class);

            boolean logged = false;
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobileAppTagging")) {
                // The result is ORed over all entries, so a single ERROR entry ending with the
                // expected reason is enough.
                logged |= item.type == Log.ERROR && item.msg.endsWith("Failed to initiate - " + c[2]);
            }
            assertTrue(c[2], logged);
            // Bad settings leave no tracker, yet the launch still goes on to onboarding, since
            // this test stores no onboarding flag.
            assertNull(c[2], AnalyticsTracker.instance);
            assertEquals(OnboardingActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void withoutPanelAppStoredCookiesAndSyncTimeAreCleared() throws Exception {
        // A stored cookie and a fresh sync time, but no panel app is installed.
        prefs("SIFO_PREFERENCE_KEY").edit().putString("SIFO_PREFERENCE_COOKIES", "panel=1")
                .putLong("SIFO_PREFERENCE_COOKIES_SYNC_TIME", System.currentTimeMillis()).commit();
        MainActivity activity = launch(MainActivity.class);

        assertFalse(prefs("SIFO_PREFERENCE_KEY").contains("SIFO_PREFERENCE_COOKIES"));
        assertFalse(prefs("SIFO_PREFERENCE_KEY").contains("SIFO_PREFERENCE_COOKIES_SYNC_TIME"));
        assertNull(cookie("panel"));
        // Nothing is launched for a sync either.
        assertNull(syncIntent(activity));
    }

    @Test
    public void panelAppSyncsThroughTheResultRegistryEvery90Days() throws Exception {
        installPanelApp();
        SharedPreferences prefs = prefs("SIFO_PREFERENCE_KEY");

        // Synced 30 days ago: no sync, the stored cookies go into the store.
        long recent = System.currentTimeMillis() - 30 * DAY;
        prefs.edit().putString("SIFO_PREFERENCE_COOKIES", "panel=1; Domain=.research-int.se")
                .putLong("SIFO_PREFERENCE_COOKIES_SYNC_TIME", recent).commit();
        MainActivity activity = launch(MainActivity.class);
        assertNull(syncIntent(activity));
        assertEquals(recent, prefs.getLong("SIFO_PREFERENCE_COOKIES_SYNC_TIME", 0));
        // The stored cookie string is parsed into the cookie store at launch.
        assertEquals("1", cookie("panel").getValue());

        // Synced 91 days ago: the stored values are cleared and the sync intent is launched.
        AnalyticsTracker.instance = null;
        // 91 days is over the limit, so the next launch clears the stored values and starts the
        // sync.
        prefs.edit().putLong("SIFO_PREFERENCE_COOKIES_SYNC_TIME", System.currentTimeMillis() - 91 * DAY).commit();
        activity = launch(MainActivity.class);
        ShadowActivity.IntentForResult sync = syncIntent(activity);
        assertEquals("se.tns-sifo.internetpanelen://sync", sync.intent.getDataString());
        // The request code indexes activity.B.launchers; the entry registered there must have a
        // SyncResultCallback as its callback.
        assertTrue(activity.B.launchers.get(sync.requestCode).callback instanceof callbacks.SyncResultCallback);
        assertFalse(prefs.contains("SIFO_PREFERENCE_COOKIES"));
        assertFalse(prefs.contains("SIFO_PREFERENCE_COOKIES_SYNC_TIME"));

        // The panel app answers with its cookies: they and the sync time are stored and restored.
        long before = System.currentTimeMillis();
        // The result holds newline-separated cookies; the stored time must fall between before and
        // now.
        shadowOf(activity).receiveResult(sync.intent, Activity.RESULT_OK,
                new Intent().putExtra("cookies", "sifo_panel=abc; Domain=.research-int.se\nsifo_id=42"));
        assertEquals("sifo_panel=abc; Domain=.research-int.se\nsifo_id=42",
                prefs.getString("SIFO_PREFERENCE_COOKIES", null));
        long synced = prefs.getLong("SIFO_PREFERENCE_COOKIES_SYNC_TIME", 0);
        assertTrue(synced >= before && synced <= System.currentTimeMillis());
        assertEquals("abc", cookie("sifo_panel").getValue());
        // The second line has no Domain attribute of its own, yet it ends up with the same domain
        // as the first.
        assertEquals(".research-int.se", cookie("sifo_id").getDomain());
    }
}
