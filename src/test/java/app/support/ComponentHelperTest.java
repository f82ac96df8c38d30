/*
 * Covers ComponentHelper, whose constructor arguments pick one of many roles, several of which
 * keep their state in the target field. The roles include choosing and loading fonts, building app
 * URIs, a live read-only set, tracking pointer state and JSON encoding. Others build Sentry
 * exception records, apply window insets, load banners, wrap content info, and answer package and
 * connection callbacks. Each test constructs the helper for a single role, then checks the return
 * value, target or the objects the helper touched.
 */
package app.support;

import static org.junit.Assert.*;

import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.view.WindowInsets;
import android.view.inputmethod.InputContentInfo;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import io.sentry.c1_2;
import io.sentry.protocol.r_2;
import java.io.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import adclient.AdRequestInfo;
import com.garrolix.App;
import g1.*;
import launch.LaunchConfig;
import webview.LaunchMode;
import x2.WindowInsetsCompat;

@RunWith(RobolectricTestRunner.class)
public class ComponentHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A logger that drops every message, needed by the JSON writer below.
     */
    private final io.sentry.g0_2 logger = new io.sentry.g0_2() {
        public void f(io.sentry.q2_2 level, String message, Object... args) {}
        public void u(io.sentry.q2_2 level, String message, Throwable t) {}
    };

    /**
     * Packs two floats into one long, with x's raw bits in the high half and y's in the low half,
     * the form the pointer events below take for positions.
     */
    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * Lists temporary .font files in the cache directory, so tests can check that none are left
     * behind.
     */
    private String[] tempFonts() {
        return context.getCacheDir().list((dir, name) -> name.startsWith(".font"));
    }

    @Test
    public void fontInfoPicksClosestStyleAndReadsItsStream() throws IOException {
        File font = new File(context.getFilesDir(), "bold-italic.ttf");
        try (FileOutputStream out = new FileOutputStream(font)) {
            out.write(new byte[]{0, 1, 0, 0, 0, 4});
        }
        u2.ProviderFontInfo[] fonts = {new u2.ProviderFontInfo(Uri.fromFile(new File(context.getFilesDir(), "missing.ttf")), 400, false),
                new u2.ProviderFontInfo(Uri.fromFile(font), 600, true), new u2.ProviderFontInfo(Uri.fromFile(font), 700, false)};
        ComponentHelper helper = new ComponentHelper(4, 0);
        // For style 3, the third entry (weight 700, not italic) is chosen over the 600 italic and
        // 400 entries.
        assertSame(fonts[2], helper.pickBestFont(3, fonts));
        assertNotNull(helper.createFromFontInfo(context, fonts, 3));
        // Style 0 yields null here, where the closest entry points at a file that does not exist;
        // an empty array also yields null.
        assertNull(helper.createFromFontInfo(context, fonts, 0));
        assertNull(helper.createFromFontInfo(context, new u2.ProviderFontInfo[0], 0));
        // No temporary .font files remain after loading, whether or not a typeface was made.
        assertEquals(0, tempFonts().length);
    }

    @Test
    public void typefaceFromResourcesIsCachedAndMapped() {
        ComponentHelper helper = new ComponentHelper(4, 0);
        o2.FontFamilyFilesEntry family = new o2.FontFamilyFilesEntry(new o2.FontFileEntry[]{new o2.FontFileEntry("regular.ttf", 400, false, se.promedia.AT.R.drawable.ic_push),
                new o2.FontFileEntry("bold.ttf", 700, false, se.promedia.AT.R.drawable.ic_logo_launcher)});
        Typeface typeface = helper.createTypeface(context, family, context.getResources(), 1);
        assertNotNull(typeface);
        // The typeface is cached under a key built from the resources, the bold entry's resource
        // id and file name, 0 and style 1.
        assertSame(typeface, p2.TypefaceCompat.cache.get(p2.TypefaceCompat.cacheKey(context.getResources(), se.promedia.AT.R.drawable.ic_logo_launcher, "bold.ttf", 0, 1)));
        // The helper also records the family in its target map.
        assertTrue(((Map<?, ?>) helper.target).containsValue(family));
        // A family with no files gives no typeface.
        assertNull(helper.createTypeface(context, new o2.FontFamilyFilesEntry(new o2.FontFileEntry[0]), context.getResources(), 0));
        assertEquals(0, tempFonts().length);
    }

    @Test
    public void appUriBuilderAddsFlagAndLaunchConfig() {
        // buildAppUri reads the launch mode from App's static session, so the session must be set
        // first.
        App.twaSession = new LaunchConfig(LaunchMode.FALLBACK, 26, null);
        ComponentHelper helper = new ComponentHelper(21, 0);
        ((Uri.Builder) helper.target).appendEncodedPath("nyhetsdygnet");
        // The path appended to target is kept, android=1 is added as a query and the launch mode
        // becomes the fragment.
        assertEquals("https://www.newspaper.example/nyhetsdygnet?android=1#mode=FALLBACK", helper.buildAppUri().toString());
    }

    @Test
    public void liveReadOnlySet() {
        ComponentHelper helper = new ComponentHelper(0, 0);
        // The returned set is a view over target: later additions show through, but writing
        // through the view throws.
        Set<Object> view = helper.getUnmodifiableSet();
        ((Set<Object>) helper.target).add("a");
        assertTrue(view.contains("a"));
        assertThrows(UnsupportedOperationException.class, () -> view.add("b"));
    }

    @Test
    public void pointerInputKeepsStateWhileDown() {
        ComponentHelper helper = new ComponentHelper(new HashMap<>());
        AndroidComposeView view = new AndroidComposeView(context);
        helper.buildLayoutInfo(new g1.PointerInputEvent(Collections.singletonList(
                new PointerInputEventData(1, 10, pack(5, 6), pack(5, 6), true, 1f, 1, null, 0))), view);
        // A pointer that is down is stored under its id, with its uptime and screen position.
        StoredPointerState stored = (StoredPointerState) ((Map<?, ?>) helper.target).get(new PointerId(1));
        assertEquals(10, stored.uptime);
        assertEquals(pack(5, 6), stored.positionOnScreen);
        assertTrue(stored.down);
        helper.buildLayoutInfo(new g1.PointerInputEvent(Collections.singletonList(
                new PointerInputEventData(1, 20, pack(7, 8), pack(7, 8), false, 0f, 1, null, 0))), view);
        // When the same pointer comes up, its entry is removed, which leaves the map empty.
        assertTrue(((Map<?, ?>) helper.target).isEmpty());
    }

    /**
     * A plain class with no registered writer, which the writer serializes as an object of its
     * fields.
     */
    static final class Obj {
        int x = 1;
        String y = "z";
    }

    @Test
    public void jsonWritersWriteValuesCollectionsAndMaps() throws IOException {
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put("c", 'x');
        map.put("d", new Date(0));
        map.put("l", Arrays.asList(true, null, 2));
        map.put(5, "skipped");
        map.put("o", new Obj());
        StringWriter out = new StringWriter();
        // The writer drops the non-string key 5, writes the char as a one-character string and the
        // Date as an ISO-8601 UTC string, and keeps the null inside the list.
        new c1_2(out, 5).r(logger, map);
        assertEquals("{\"c\":\"x\",\"d\":\"1970-01-01T00:00:00.000Z\",\"l\":[true,null,2],"
                + "\"o\":{\"x\":1,\"y\":\"z\"}}", out.toString());

        StringWriter encoded = new StringWriter();
        // The encoder registered for LogRequestBatch writes two fields, and the null one does not
        // appear in the output.
        b8.JsonValueWriter.Encoder batch = (v, ctx) -> ctx.writeField("logRequest", Arrays.asList(1, 2)).writeField("none", null);
        new ComponentHelper(new b8.JsonEncoderConfig(Collections.singletonMap(t4.LogRequestBatch.class, batch), Collections.emptyMap(), null, true))
                .encode(new t4.LogRequestBatch(), new BufferedWriter(encoded));
        assertEquals("{\"logRequest\":[1,2]}", encoded.toString());
    }

    @Test
    public void exceptionRecordStripsPackage() {
        // The exception's simple name and package are split into r and t, and the id 7 goes into
        // u. The k_2 passed in becomes v, whose t takes the flag.
        r_2 record = ComponentHelper.createException(new IOException("disk"), new io.sentry.protocol.k_2(), 7L,
                Collections.singletonList("frame"), true);
        assertEquals("IOException", record.r);
        assertEquals("java.io", record.t);
        assertEquals(Long.valueOf(7), record.u);
        assertEquals(Boolean.TRUE, record.v.t);
        // Without a k_2, the record's v stays null.
        assertNull(ComponentHelper.createException(new IOException(), null, null, Collections.emptyList(), true).v);
    }

    @Test
    public void windowInsetsSetDrawingState() {
        CoordinatorLayout layout = new CoordinatorLayout(context);
        ComponentHelper helper = new ComponentHelper(layout);
        // Insets with a top edge of 24 and nothing on the other sides.
        WindowInsetsCompat top = new WindowInsetsCompat(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build());
        assertSame(top, helper.onApplyWindowInsets(layout, top));
        assertSame(top, layout.E);
        // Non-empty insets are stored in E and set F, and the layout is allowed to draw.
        assertTrue(layout.F);
        assertFalse(layout.willNotDraw());
        // Empty insets clear F and turn drawing off again.
        helper.onApplyWindowInsets(layout, new WindowInsetsCompat(new WindowInsets.Builder().build()));
        assertFalse(layout.F);
        assertTrue(layout.willNotDraw());
    }

    @Test
    public void bannerLoadEndsWithNoFill() {
        List<String> results = new ArrayList<>();
        ComponentHelper.loadBannerAd(context, new e5.AdLoadRequest(new AdRequestInfo(Collections.singleton("news"), null)),
                new m5.AdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(int code, String message) {
                        results.add(code + " " + message);
                    }
                });
        // The load reports through onAdFailedToLoad exactly once, with code 3 and the "No fill."
        // message.
        assertEquals(Collections.singletonList("3 No fill."), results);
    }

    @Test
    public void contentUriPackageAndConnectionRoles() {
        Uri content = Uri.parse("content://media/1");
        ComponentHelper info = new ComponentHelper(content, new ClipDescription("img", new String[]{"image/png"}), null);
        // The uri and description are wrapped in a platform InputContentInfo held inside target.
        assertEquals(content, ((InputContentInfo) ((a3.InputContentInfoApi25) info.target).info).getContentUri());
        // In the context-provider role, get() returns the package name; a null name throws
        // NullPointerException instead of being returned.
        assertEquals(context.getPackageName(), new ComponentHelper((i9.ContextProvider) () -> context).get());
        Context noName = new ContextWrapper(context) {
            public String getPackageName() {
                return null;
            }
        };
        assertThrows(NullPointerException.class, () -> new ComponentHelper((i9.ContextProvider) () -> noName).get());
        List<Integer> codes = new ArrayList<>();
        // In the connection-listener role, the ConnectionResult is passed to the listener, which
        // sees error code 16.
        new ComponentHelper((a6.ClientConnectionFailedListener) result -> codes.add(result.getErrorCode()))
                .onConnectionFailed(new com.google.android.gms.common.ConnectionResult(16));
        assertEquals(Collections.singletonList(16), codes);
        androidx.emoji2.text.z_2 raster = new androidx.emoji2.text.z_2();
        raster.c = 0b1011;
        // With text "ok", c checks span 4 to 6 of "say ok" and returns false. It keeps the
        // raster's low two bits, sets bit 2 and clears bit 3, so 0b1011 becomes 0b0111.
        assertFalse(new ComponentHelper("ok").c("say ok", 4, 6, raster));
        assertEquals(0b0111, raster.c);
    }
}
