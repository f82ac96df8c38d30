/*
 * Checks LegacyUtils, a set of unrelated static helpers, by feeding each group fixed inputs and
 * asserting exact outputs. Many asserts pin the exception type thrown for null or unsupported
 * input. The integration test reads the registry back through o2_2.j() after adding to it.
 */
package app.customtabs;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Looper;

import brush.*;
import color.Color;
import com.google.android.gms.internal.ads.*;
import com.google.common.util.concurrent.Futures;
import io.sentry.*;
import java.io.StringWriter;
import java.util.*;
import java.util.concurrent.ExecutionException;
import numbers.KeyData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import provider.ServiceProvider;
import scheduler.*;
import unit.*;

@RunWith(RobolectricTestRunner.class)
public class LegacyUtilsTest {
    /**
     * integrationName derives "AppLifecycle" from this class.
     */
    static final class SentryAppLifecycleIntegration implements q0_2 {
    }

    @Test
    public void mapEntryWriterRenamesKey() throws Exception {
        StringWriter out = new StringWriter();
        c1_2 writer = new c1_2(out, 5);
        writer.b();
        // The key that is present is written under the new name sentry_k, and a key missing from
        // the map is still written with a null value.
        LegacyUtils.writeMapEntry(Collections.singletonMap("k", 3), "k", writer, "sentry_k", null);
        LegacyUtils.writeMapEntry(Collections.emptyMap(), "gone", writer, "gone", null);
        writer.e();
        assertEquals("{\"sentry_k\":3,\"gone\":null}", out.toString());
    }

    @Test
    public void integrationNamesAndRegistry() {
        assertEquals("AppLifecycle", LegacyUtils.integrationName(new SentryAppLifecycleIntegration()));
        LegacyUtils.addIntegration(new SentryAppLifecycleIntegration());
        // Adding the same integration twice registers its name only once.
        LegacyUtils.addIntegration(new SentryAppLifecycleIntegration());
        Set<?> names = (Set<?>) o2_2.j().s;
        assertEquals(1, names.stream().filter("AppLifecycle"::equals).count());
        // An integration whose a() returns null is rejected with this NullPointerException
        // message.
        assertEquals("integration is required.", assertThrows(NullPointerException.class,
                () -> LegacyUtils.addIntegration(new q0_2() {
                    public String a() {
                        return null;
                    }
                })).getMessage());
    }

    @Test
    public void brushMergeAndDefaults() {
        // red has alpha 0.5 and blue has a NaN alpha.
        SolidBrush red = new SolidBrush(new Color(0xFF0000L), 0.5f), blue = new SolidBrush(new Color(0xFFL), Float.NaN);
        Brush custom = new Brush() {
            public float getAlpha() {
                return 1f;
            }
        };
        // Merging two solid brushes gives blue's colour with red's alpha 0.5, since blue's alpha
        // is NaN.
        assertEquals(new SolidBrush(new Color(0xFFL), 0.5f), LegacyUtils.lerpBrush(red, blue));
        // A solid brush wins over a non-solid one on either side, and UNSPECIFIED on either side
        // yields the other brush.
        assertSame(red, LegacyUtils.lerpBrush(red, custom));
        assertSame(blue, LegacyUtils.lerpBrush(custom, blue));
        assertSame(custom, LegacyUtils.lerpBrush(custom, BrushDefaults.UNSPECIFIED));
        assertSame(custom, LegacyUtils.lerpBrush(BrushDefaults.UNSPECIFIED, custom));
        // The supplier is not run when the value is non-null.
        assertSame(red, LegacyUtils.orDefault(red, () -> { throw new AssertionError("supplier ran"); }));
        assertThrows(NullPointerException.class, () -> LegacyUtils.lerpBrush(red, null));
    }

    @Test
    public void densityConversions() {
        Density d = Density.of(2f, 1.5f);
        // 1.5 times the first density factor 2 rounds to 3.
        assertEquals(3, LegacyUtils.toRoundedPx(1.5f, d));
        // An infinite input is clamped instead of cast; even negative infinity gives
        // Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, LegacyUtils.toRoundedPx(Float.NEGATIVE_INFINITY, d));
        long sp = LegacyUtils.pxToSp(42f, d);
        assertEquals(42f, LegacyUtils.spToPx(sp, d), 1e-4);
        // 42 px survives the trip to sp and back within 1e-4, but keeping only the low 32 bits of
        // the packed value makes spToPx throw.
        assertThrows(IllegalStateException.class, () -> LegacyUtils.spToPx(sp & 0xFFFFFFFFL, d));
        // Both packed halves are scaled by 2, so (1, 2) becomes (2, 4), and UNSPECIFIED becomes 0.
        assertEquals(KeyData.packFloats(2f, 4f), LegacyUtils.toPxPacked(KeyData.packFloats(1f, 2f), d));
        assertEquals(0L, LegacyUtils.toPxPacked(PackedFloats.UNSPECIFIED, d));
        assertEquals(2, LegacyUtils.mapVisibility(0));
        assertEquals(4, LegacyUtils.mapVisibility(4));
        assertEquals(3, LegacyUtils.mapVisibility(8));
        // Only 0, 4 and 8 map, to 2, 4 and 3; 1 throws.
        assertThrows(IllegalArgumentException.class, () -> LegacyUtils.mapVisibility(1));
    }

    @Test
    public void futureCombinators() throws Exception {
        o80 twice = new o80(0) {
            public Object a(Object v) {
                // Integers are doubled and anything else becomes its string, so combining 2 and 3
                // gives "[2, 3]".
                return v instanceof Integer ? (Integer) v * 2 : v.toString();
            }
        };
        id1 two = LegacyUtils.wrapSource(() -> Futures.immediateFuture(2), 0);
        assertEquals(4, LegacyUtils.transformFuture(two, twice, 0).get());
        assertEquals("[2, 3]", LegacyUtils.combineFutures(two, twice, LegacyUtils.wrapSource(() -> Futures.immediateFuture(3), 0), 0).get());
        assertEquals(Arrays.asList(2, 2), LegacyUtils.zipFutures(two, two, 0).get());
        id1 broken = LegacyUtils.wrapSource(() -> { throw new IllegalStateException("no source"); }, 0);
        // A source that throws makes the zipped future fail with that exception as its cause.
        assertEquals("no source", assertThrows(ExecutionException.class,
                () -> LegacyUtils.zipFutures(two, broken, 0).get()).getCause().getMessage());
    }

    @Test
    public void nameAndKeyTables() {
        assertEquals("TINK", LegacyUtils.prefixName(2));
        // For an unmapped int, some lookups throw NullPointerException while others return a
        // placeholder: "null" from backoffPolicyName(3), -1 from toIndex(6), 0 from toRank(-1).
        assertThrows(NullPointerException.class, () -> LegacyUtils.prefixName(7));
        assertEquals("LINEAR", LegacyUtils.backoffPolicyName(2));
        assertEquals("null", LegacyUtils.backoffPolicyName(3));
        assertEquals("BASELINE", LegacyUtils.anchorName(8));
        assertEquals(4, LegacyUtils.protoNumber(5));
        assertThrows(IllegalArgumentException.class, () -> LegacyUtils.protoNumber(6));
        assertEquals(-1, LegacyUtils.toIndex(6));
        assertThrows(NullPointerException.class, () -> LegacyUtils.indexOf(0));
        assertEquals(5, LegacyUtils.toRank(4));
        assertEquals(0, LegacyUtils.toRank(-1));
        assertEquals("user.dir", LegacyUtils.systemPropertyName(28));
        assertThrows(NullPointerException.class, () -> LegacyUtils.systemPropertyName(29));
        assertEquals("onePixel", LegacyUtils.reasonKey(3));
    }

    @Test
    public void providersAndMainRunner() {
        Iterator<?> providers = LegacyUtils.loadProviders();
        Dispatchers main = ((ServiceProvider) providers.next()).createDispatcher();
        // Exactly one provider is found, and its dispatcher reports being current on the test
        // thread.
        assertFalse(providers.hasNext());
        assertTrue(main.isCurrent());
        Thread[] ran = new Thread[1];
        assertEquals("done", LegacyUtils.runOnMain(new Scheduler(), () -> {
            ran[0] = Thread.currentThread();
            return "done";
        }));
        // runOnMain runs the block on the main looper's thread and returns the block's value.
        assertSame(Looper.getMainLooper().getThread(), ran[0]);
    }

    @Test
    public void stringsErrorsAndRejects() {
        assertThrows(NullPointerException.class, () -> LegacyUtils.concat(null, "b"));
        // concat throws on a null first argument, while concat3 turns it into "null".
        assertEquals("nullb", LegacyUtils.concat3(null, "b", ""));
        StringBuilder sb = new StringBuilder("x");
        assertEquals("xab", LegacyUtils.appendAll(sb, "a", "b"));
        // The result's message is null, so the text passed in is not used as the message.
        assertNull(LegacyUtils.remoteError("bind failed", new IllegalStateException()).getMessage());
        // rejectActivity accepts null but throws ClassCastException for an Activity; rejectObject
        // throws even for null.
        LegacyUtils.rejectActivity(null);
        assertThrows(ClassCastException.class, () -> LegacyUtils.rejectActivity(new Activity()));
        assertThrows(ClassCastException.class, () -> LegacyUtils.rejectObject(null));
    }
}
