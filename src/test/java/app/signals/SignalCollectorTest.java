/*
 * Exercises SignalCollector and SdkInfoRegistrar under Robolectric. The tests cover parsing the
 * known fields of a Sentry event from a JSON reader, the fixed defaults and device reads of the
 * shared collector, and turning a ChaCha20Poly1305 key record into a key object. They also cover
 * reporting app and device properties as version strings. Each test builds its input by hand and
 * checks the resulting object, log entry or exception message.
 */
package app.signals;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.android.gms.internal.ads.*;
import io.sentry.*;
import java.io.StringReader;
import java.security.GeneralSecurityException;
import java.util.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import app.support.SdkInfoRegistrar;

@RunWith(RobolectricTestRunner.class)
public class SignalCollectorTest {
    private static final String CHACHA = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sentryFieldsReadOnlyKnownKeys() {
        a2_2 event = new a2_2();
        event.s.put("app", "kept");
        b1_2 reader = new b1_2(new StringReader("{\"tags\":{\"a\":\"1\",\"n\":null},\"contexts\":{\"os\":{\"name\":\"x\"}},"
                + "\"release\":\"1.0\",\"event_id\":\"0123456789abcdef0123456789abcdef\",\"user\":{\"id\":\"u\"},\"other\":[1],\"dist\":null}"));
        List<String> unknown = new ArrayList<>();
        // The reader is opened on the outer object first. Each name is then offered to
        // parseSentryField. A false return leaves the value unread, so the caller must skip it
        // with C() to keep the loop on the next name.
        reader.b();
        while (reader.hasNext()) {
            String name = reader.z();
            if (!SignalCollector.parseSentryField(event, name, reader, null)) {
                unknown.add(name);
                reader.C();
            }
        }
        // Only the non-null tag is kept. The existing "app" context survives while "os" is merged
        // in, and the null dist leaves C unset.
        assertEquals(Collections.singletonMap("a", "1"), event.v);
        assertEquals("kept", event.s.get("app"));
        assertEquals(Collections.singletonMap("name", "x"), event.s.get("os"));
        assertEquals("1.0", event.w);
        assertNotNull(event.r);
        assertNotNull(event.z);
        assertNull(event.C);
        assertEquals(Collections.singletonList("other"), unknown);
    }

    @Test
    public void fixedDefaultsAndDeviceReads() throws Exception {
        SignalCollector c = SignalCollector.DEFAULT;
        shadowOf((TelephonyManager) context.getSystemService("phone")).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        assertEquals(TelephonyManager.NETWORK_TYPE_LTE, c.getNetworkType(context));
        // f() builds a new object on each call instead of reusing one.
        assertNotSame(c.f(), c.f());
        long now = System.currentTimeMillis();
        // get() yields a clock that reads wall time, checked here to within a minute.
        assertTrue(Math.abs(((Clock) c.get()).now() - now) < 60_000);
        JSONObject signals = new JSONObject().put("ms", "1");
        // g_4 returns its argument unchanged and logs it under the Ads tag, pretty-printed with a
        // space after each colon.
        assertSame(signals, c.g_4(signals));
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.contains("\"ms\": \"1\"")));
        int[] calls = {0};
        // g runs the given callback once, before it returns.
        c.g((xz) () -> calls[0]++);
        assertEquals(1, calls[0]);
    }

    /**
     * Builds a serialized key record with the version in byte 1 and the key length in byte 3,
     * followed by that many zero bytes as the key.
     */
    private static kw keyProto(int version, int length) {
        byte[] proto = new byte[4 + length];
        proto[0] = 0x08;
        proto[1] = (byte) version;
        proto[2] = 0x12;
        proto[3] = (byte) length;
        return kw.m(proto);
    }

    @Test
    public void chachaKeyParsesPrefixAndRejectsBadInput() throws Exception {
        SignalCollector c = new SignalCollector();
        a31 tink = (a31) c.q(new j21(CHACHA, keyProto(0, 32), 2, 42));
        assertSame(h01.b, tink.variant);
        // With prefix kind 2 and id 42, the output prefix is a 1 byte followed by the id as four
        // big-endian bytes.
        assertArrayEquals(new byte[]{1, 0, 0, 0, 42}, tink.outputPrefix.c());
        assertSame(h01.c, ((a31) c.q(new j21(CHACHA, keyProto(0, 32), 3, 7))).variant);
        assertSame(h01.d, ((a31) c.q(new j21(CHACHA, keyProto(0, 32), 4, null))).variant);
        // j wraps the parsed key, holding it in field a.
        assertSame(tink, ((p7) c.j(tink)).a);

        // A type URL other than the ChaCha20Poly1305 one is rejected with
        // IllegalArgumentException, not GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> c.q(new j21("type.googleapis.com/Other", keyProto(0, 32), 2, 1)));
        assertEquals("Only version 0 keys are accepted",
                assertThrows(GeneralSecurityException.class, () -> c.q(new j21(CHACHA, keyProto(1, 32), 2, 1))).getMessage());
        // Prefix kind 6 maps to no known variant, so the message ends with the enum's UNRECOGNIZED
        // name.
        assertTrue(assertThrows(GeneralSecurityException.class, () -> c.q(new j21(CHACHA, keyProto(0, 32), 6, 1)))
                .getMessage().endsWith("UNRECOGNIZED"));
        // A malformed record fails with the parse message rather than the version message.
        assertEquals("Parsing ChaCha20Poly1305Key failed", assertThrows(GeneralSecurityException.class,
                () -> c.q(new j21(CHACHA, kw.m(new byte[]{0x12, 0x20, 1}), 2, 1))).getMessage());
    }

    /**
     * Builds a kind-0 registrar for the given property number and returns the version string it
     * reports for the test context.
     */
    private Object register(int property) {
        return ((app.support.NamedVersion) new SdkInfoRegistrar(0, new io.sentry.n1_2(property), "p").create(type -> context)).version;
    }

    @Test
    public void sdkInfoKindZeroReadsAppAndDeviceProperties() {
        assertEquals(String.valueOf(context.getApplicationInfo().targetSdkVersion), register(17));
        assertEquals(String.valueOf(context.getApplicationInfo().minSdkVersion), register(18));
        // Properties 19 and 20 report an empty string until the watch feature and an installer
        // name exist.
        assertEquals("", register(19));
        assertEquals("", register(20));
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.store app/x");
        assertEquals("watch", register(19));
        // In the installer name, the space and the slash are replaced by underscores, so
        // "com.store app/x" becomes "com.store_app_x".
        assertEquals("com.store_app_x", register(20));
    }

    @Test
    public void sdkInfoOtherKindsRunFactoryInTraceSection() {
        List<String> inside = new ArrayList<>();
        // For kinds other than 0, the registered factory runs inside a trace section named by the
        // registrar's third argument.
        SdkInfoRegistrar ok = new SdkInfoRegistrar(1, new w7.RegisteredComponent(container -> {
            inside.addAll(ShadowTrace.getCurrentSections());
            return container.get(String.class);
        }), "fire-core");
        assertEquals("made", ok.create(type -> "made"));
        assertEquals(Collections.singletonList("fire-core"), inside);
        SdkInfoRegistrar failing = new SdkInfoRegistrar(1, new w7.RegisteredComponent(container -> {
            throw new IllegalStateException("boom");
        }), "fire-bad");
        assertThrows(IllegalStateException.class, () -> failing.create(type -> null));
        // A throwing factory still closes its trace section, so none is left open after the
        // exception.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }
}
