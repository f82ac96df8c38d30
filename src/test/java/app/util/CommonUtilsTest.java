/*
 * Exercises a broad set of CommonUtils helpers under Robolectric: font creation and typeface
 * synthesis, temp files and stream copying, Firebase link parameters and messaging analytics,
 * dependency cycle checks, connectivity, preferences, text helpers and packed layout constraints.
 * The tests share process-wide state: Flags.instance.store, Services.instance.consent and the
 * static CommonUtils.preferences and locationDisabled fields. Flags and the location switch are
 * put back after use, and the cached preferences are cleared before they are checked.
 */
package app.util;

import static app.util.CommonUtils.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.graphics.Typeface;
import android.net.*;
import android.os.*;
import android.util.Log;

import components.*;
import font.*;
import io.sentry.android.core.internal.util.b_2;
import java.io.*;
import java.nio.MappedByteBuffer;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import ads.Services;
import com.google.android.gms.internal.ads.ld;
import flags.Flags;
import se.promedia.AT.R;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Logger that drops every message, so getConnectionStatus can be called without producing
     * output.
     */
    private final io.sentry.g0_2 logger = new io.sentry.g0_2() {
        public void f(io.sentry.q2_2 level, String message, Object... args) {}
        public void u(io.sentry.q2_2 level, String message, Throwable t) {}
    };

    @Test
    public void fonts() {
        // A null weight with bits 2 and 4 set in the last argument falls back to normal weight and
        // turns the given style 1 into 0; with no bits set, a null weight throws.
        ResourceFont regular = createFont(R.drawable.ic_push, null, 1, 2 | 4);
        assertEquals(FontWeight.normal, regular.weight);
        assertEquals(0, regular.style);
        assertEquals(1, createFont(1, FontWeight.bold, 1, 0).style);
        assertThrows(NullPointerException.class, () -> createFont(1, null, 0, 0));
        // With italic 1, bold gives Typeface style 3 (bold italic), while weight 599 does not
        // count as bold and gives italic only, 2.
        assertEquals(3, typefaceStyle(FontWeight.bold, 1));
        assertEquals(2, typefaceStyle(new FontWeight(599), 1));

        Typeface loaded = loadTypeface(context, regular);
        assertNotNull(loaded);
        VariationSettings wght = new VariationSettings();
        // With no settings the same Typeface comes back; once a "wght" axis is added, a null base
        // gives null and a real base gives a typeface.
        assertSame(loaded, applyVariationSettings(loaded, wght, context));
        wght.settings.add(new VariationSettings.Setting("wght", 500f));
        assertNull(applyVariationSettings(null, wght, context));
        assertNotNull(applyVariationSettings(loaded, wght, context));

        // Robolectric's legacy Typeface keeps the weight given to create(family, weight, italic) as its style.
        assertEquals(700, ((Typeface) synthesizeTypeface(2, loaded, regular, FontWeight.bold, 1)).getStyle());
        // Mode 3 with italic builds a new Typeface object instead of returning the loaded one.
        Typeface italic = (Typeface) synthesizeTypeface(3, loaded, regular, FontWeight.bold, 1);
        assertNotSame(loaded, italic);
        assertEquals(400, italic.getStyle());
        // In mode 1, asking a bold font for normal upright keeps the loaded object, and a value
        // that is not a Typeface passes through unchanged.
        assertSame(loaded, synthesizeTypeface(1, loaded, createFont(1, FontWeight.bold, 0, 0), FontWeight.normal, 0));
        assertEquals("text", synthesizeTypeface(1, "text", regular, FontWeight.bold, 1));
        assertNotNull(createFontResolver(context));
    }

    @Test
    public void files() throws Exception {
        // Temp files go to the cache directory, and their name ends in a counter that rises by one
        // per call, 0 for the first here.
        File first = createTempFile(context), second = createTempFile(context);
        assertEquals(context.getCacheDir(), first.getParentFile());
        assertTrue(first.getName().matches("\\.font\\d+-\\d+-0"));
        assertTrue(second.getName().endsWith("-1"));

        assertTrue(copyStreamToFile(first, new ByteArrayInputStream("font".getBytes())));
        // The mapped buffer holds exactly the 4 bytes written, and a missing file maps to null
        // rather than throwing.
        MappedByteBuffer mapped = mapFile(context, Uri.fromFile(first));
        assertEquals(4, mapped.remaining());
        assertNull(mapFile(context, Uri.fromFile(new File(context.getCacheDir(), "missing"))));
        // A read failure makes the copy return false instead of passing the IOException on.
        assertFalse(copyStreamToFile(second, new InputStream() {
            public int read() throws IOException {
                throw new IOException("unreadable");
            }
        }));
        assertTrue(copyResourceToFile(second, context.getResources(), R.drawable.ic_push));
        assertTrue(second.length() > 0);

        // closeQuietly accepts null and swallows IOException, but unchecked exceptions still
        // escape.
        closeQuietly(null);
        closeQuietly(() -> { throw new IOException("ignored"); });
        assertThrows(IllegalStateException.class, () -> closeQuietly(() -> { throw new IllegalStateException(); }));

        // withDiskAccess returns the supplier's value and rethrows its runtime exceptions
        // unchanged.
        assertEquals("ok", withDiskAccess(() -> "ok"));
        assertThrows(IllegalStateException.class, () -> withDiskAccess(() -> { throw new IllegalStateException(); }));
    }

    /**
     * Builds a component that provides one type and, when needs is not null, depends on needs; the
     * 1 is fixed for every dependency and the injection value is passed through.
     */
    private static Component component(Class<?> provides, Class<?> needs, int injection) {
        Set<Dependency> deps = needs == null ? Collections.emptySet()
                : Collections.singleton(new Dependency(new QualifiedType(null, needs), 1, injection));
        return new Component(Collections.singleton(new QualifiedType(null, provides)), deps, 0);
    }

    /**
     * Message of the newest "FirebaseMessaging" log entry, read after the helper under test has
     * logged.
     */
    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseMessaging");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void firebaseAppAndMessaging() {
        Services.Consent consent = Services.instance.consent;
        consent.enabled = true;
        consent.gmpAppId = "1:gmp";
        consent.appInstanceId = "aiid";
        // Flag ld.V holds a regex for click URLs; a matching URL gets the consent ids inserted
        // before adurl, so adurl stays last.
        Flags.instance.store.values.put(ld.V, "https://ad\\.example/click.*");
        String click = "https://ad.example/click?x=1&adurl=https://shop.example";
        assertEquals("https://ad.example/click?x=1&gmp_app_id=1:gmp&fbs_aiid=aiid&fbs_aeid=aiid&adurl=https://shop.example",
                appendFirebaseParams(context, click, false));
        // With ld.f0 set, the same URL comes back unchanged; both flags are then removed so later
        // tests see the defaults.
        Flags.instance.store.values.put(ld.f0, true);
        assertEquals(click, appendFirebaseParams(context, click, false));
        Flags.instance.store.values.remove(ld.f0);
        Flags.instance.store.values.remove(ld.V);
        // The call above also logged the measurement event "_ac" under the "Ads" tag.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals("Logging measurement event _ac")));
        // Adding the ids a second time gives the same URL, so parameters already present are not
        // added twice.
        String once = addAppIds(context, "https://ad.example/i");
        assertEquals(once, addAppIds(context, once));
        consent.enabled = false;

        // An intent with google.c.a.e set to "1" qualifies for analytics, but the same extras
        // under the direct-boot action do not.
        Intent receive = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.c.a.e", "1");
        assertTrue(shouldLogAnalytics(receive));
        assertFalse(shouldLogAnalytics(new Intent(receive).setAction("com.google.firebase.messaging.RECEIVE_DIRECT_BOOT")));

        // Debug logging is turned on for the tag so the payload line appears in the captured log.
        ShadowLog.setLoggable("FirebaseMessaging", Log.DEBUG);
        Bundle extras = new Bundle();
        extras.putString("google.c.a.c_id", "42");
        extras.putString("from", "/topics/news");
        extras.putString("google.c.a.ts", "1700");
        logNotificationEvent(extras, "_nr");
        String payload = ShadowLog.getLogsForTag("FirebaseMessaging").stream().filter(l -> l.msg.contains("scionPayload"))
                .reduce((a, b) -> b).get().msg;
        // The payload carries the campaign id, the sender topic and "_nmc=data", and the last line
        // reports that the analytics library is missing.
        assertTrue(payload, payload.contains("_nmid=42") && payload.contains("_nt=/topics/news") && payload.contains("_nmc=data"));
        assertTrue(lastLog().contains("analytics library is missing"));

        // String needs Integer and Long needs String, with no loop, so the first check passes; a
        // second Long provider then makes the list invalid.
        ArrayList<Component> fine = new ArrayList<>(Arrays.asList(component(String.class, Integer.class, 0),
                component(Integer.class, null, 0), component(Long.class, String.class, 1)));
        detectCycles(fine);
        fine.add(component(Long.class, null, 0));
        assertThrows(IllegalArgumentException.class, () -> detectCycles(fine));
        // String and Integer need each other, and the Long component also depends on that loop;
        // the message names both members of the loop.
        Component a = component(String.class, Integer.class, 0), b = component(Integer.class, String.class, 0);
        CycleException cycle = assertThrows(CycleException.class,
                () -> detectCycles(new ArrayList<>(Arrays.asList(a, b, component(Long.class, String.class, 0)))));
        assertTrue(cycle.getMessage().contains(a.toString()) && cycle.getMessage().contains(b.toString()));

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.newspaper.example/"));
        // The resolved browser's component is set on a copy, and the original intent keeps none.
        Intent pinned = withResolvedComponent(view, browser());
        assertEquals("com.browser/.Main", pinned.getComponent().flattenToShortString());
        assertNull(view.getComponent());
    }

    /**
     * ResolveInfo for a made-up browser activity, used directly as a resolve result and also
     * registered with the package manager.
     */
    private static ResolveInfo browser() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.browser";
        info.activityInfo.name = "com.browser.Main";
        return info;
    }

    @Test
    public void deviceAndApp() {
        // Without ACCESS_NETWORK_STATE the status is NO_PERMISSION. With it, Robolectric's default
        // active network counts as connected, and clearing that network gives NOT_CONNECTED.
        assertEquals(b_2.NO_PERMISSION, getConnectionStatus(context, logger));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        assertEquals(b_2.CONNECTED, getConnectionStatus(context, logger));
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(b_2.NOT_CONNECTED, getConnectionStatus(context, logger));

        // Clears the cached preferences so the next call builds them from the "com.glimr.sdk.v5"
        // file; later calls return the cached instance.
        CommonUtils.preferences = null;
        getPreferences(context).edit().putString("k", "v").commit();
        assertEquals("v", context.getSharedPreferences("com.glimr.sdk.v5", 0).getString("k", null));
        assertSame(getPreferences(context), getPreferences(context));

        // Coarse location alone grants the check, and locationDisabled overrides a granted
        // permission; the flag is reset so other tests see location allowed.
        assertFalse(hasLocationPermission(context));
        app.grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        assertTrue(hasLocationPermission(context));
        CommonUtils.locationDisabled = true;
        assertFalse(hasLocationPermission(context));
        CommonUtils.locationDisabled = false;

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://other.example/"));
        ArrayList<ResolveInfo> found = new ArrayList<>();
        // Nothing resolves the intent at first, which gives null; after registration the browser
        // is returned and also added to the found list.
        assertNull(findDefaultBrowser(view, found, context));
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(view, browser());
        assertEquals("com.browser.Main", findDefaultBrowser(view, found, context).activityInfo.name);
        assertEquals(1, found.size());

        assertEquals("", capitalize(null));
        assertEquals("Oslo", capitalize("oslo"));
        // Styles 2 and 3 are DateFormat MEDIUM date and SHORT time; 4 is outside the DateFormat
        // style range and is rejected.
        assertEquals("MMM d, yyyy h:mm a", dateTimeFormat(2, 3).toPattern());
        assertThrows(IllegalArgumentException.class, () -> dateTimeFormat(3, 4));
        // When adurl is present, the new pair goes right before it and the space stays raw;
        // without adurl the pair is appended and the space is encoded as %20.
        assertEquals("https://a.example/?a=1&k=v w&adurl=https://b",
                appendQueryParameter("https://a.example/?a=1&adurl=https://b", "k", "v w").toString());
        assertEquals("https://a.example/?a=1&k=v%20w", appendQueryParameter("https://a.example/?a=1", "k", "v w").toString());

        ShadowTrace.setEnabled(true);
        assertTrue(isTracing());
        // 256 is 2 to the 8th, which gives 8; 3 is rejected.
        assertEquals(8, typeIndex(256));
        assertThrows(IllegalArgumentException.class, () -> typeIndex(3));
    }

    @Test
    public void layoutValues() {
        // Bounds are min width 10, max width 100, min height 20 and max height 200.
        long box = constraints(10, 100, 20, 200);
        // Width 150 clamps down to 100 and height 5 up to 20; the single-axis helpers clamp 3 up
        // to 10 and 999 down to 200.
        assertEquals(packInts(100, 20), constrainSize(box, packInts(150, 5)));
        assertEquals(10, constrainWidth(box, 3));
        assertEquals(200, constrainHeight(box, 999));
        // Flag 2 leaves the max width unbounded, and flag 8 the max height.
        assertEquals(Integer.MAX_VALUE, unit.Constraints.maxWidth(maxConstraints(50, 60, 2)));
        assertEquals(Integer.MAX_VALUE, unit.Constraints.maxHeight(maxConstraints(50, 60, 8)));
        // Offsetting by -40 and -30 turns width bounds 100..300 into 60..260, while the unbounded
        // max height stays Integer.MAX_VALUE.
        long shifted = offsetConstraints(-40, -30, constraints(100, 300, 10, Integer.MAX_VALUE));
        assertEquals(60, unit.Constraints.minWidth(shifted));
        assertEquals(260, unit.Constraints.maxWidth(shifted));
        assertEquals(Integer.MAX_VALUE, unit.Constraints.maxHeight(shifted));
        // The first int fills the high 32 bits and the second the low 32, so -1 becomes 0xFFFFFFFF
        // under a 1.
        assertEquals(0x1FFFFFFFFL, packInts(1, -1));
        assertEquals(drawing.Modifiers.intSize(3, 4), toSize(packInts(3, 4)));
        Object inner = new Object();
        // A box holding a value unwraps to that value; a box holding null is returned as it is.
        assertSame(inner, unboxState(new coroutines.StateBox(inner)));
        coroutines.StateBox empty = new coroutines.StateBox(null);
        assertSame(empty, unboxState(empty));
    }
}
