/*
 * Collects unrelated static helpers that share no state: Sentry map writing and integration
 * registration, brush interpolation, density and text-unit conversions, wrappers for ad futures,
 * string building, and small maps from int codes to names or indices. Many of the code maps accept
 * only a fixed range; outside it some return the literal string "null", some return 0, and some
 * run "throw null", which raises NullPointerException.
 */
package app.customtabs;

import brush.BrushDefaults;
import brush.BrushWrapper;
import brush.Brush;
import brush.SolidBrush;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;

import unit.Density;
import unit.PackedFloats;
import unit.TextUnit;
import unit.TextUnitType;

import com.google.android.gms.internal.ads.ad1;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.g91;
import com.google.android.gms.internal.ads.gd1;
import com.google.android.gms.internal.ads.gp;
import com.google.android.gms.internal.ads.id1;
import com.google.android.gms.internal.ads.o80;
import com.google.android.gms.internal.ads.ro;
import com.google.android.gms.internal.ads.v50;

import provider.ServiceProvider;

import defaultprovider.DefaultServiceProvider;

import scheduler.Dispatchers;
import scheduler.Scheduler;

import preconditions.Preconditions;

import io.sentry.c1_2;
import io.sentry.g0_2;
import io.sentry.o2_2;
import io.sentry.q0_2;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.Set;

import debug.DebugLogger;
import logging.Logger;
import block.Block;
import supplier.Supplier;
import numbers.KeyData;
import packed.ZeroPacked;
import color.Color;

// Merged helper class for various small utilities
public abstract class LegacyUtils {
    /**
     * The value stored under key is written under the name sentryKey, by calling writer.q and then
     * writer.r, and logger is passed along to writer.r.
     */
    public static void writeMapEntry(Map map, String key, c1_2 writer, String sentryKey, g0_2 logger) throws IOException {
        Object value = map.get(key);
        writer.q(sentryKey);
        writer.r(logger, value);
    }

    public static void addIntegration(q0_2 integration) {
        o2_2 integrations = o2_2.j();
        String name = integration.a();
        integrations.getClass();
        // A null name fails here, before the set is touched; since the target is a Set, adding a
        // name twice keeps one entry.
        Preconditions.checkNotNull(name, "integration is required.");
        ((Set) integrations.s).add(name);
    }

    public static String integrationName(q0_2 integration) {
        // Each replace removes every occurrence, not only a prefix or suffix; for example
        // "SentryLogcatIntegration" becomes "Logcat".
        return integration.getClass().getSimpleName()
                .replace("Sentry", "")
                .replace("Integration", "")
                .replace("Interceptor", "")
                .replace("EventProcessor", "");
    }

    public static Brush lerpBrush(Brush brush, Brush other) {
        DebugLogger.checkNotNull(other, "other");
        
        boolean isOtherSolid = other instanceof SolidBrush;
        boolean isBrushSolid = brush instanceof SolidBrush;

        // When both brushes are solid, the result takes the color of other and the alpha of other,
        // unless that alpha is NaN, in which case the alpha of brush is used.
        if (isOtherSolid && isBrushSolid) {
            SolidBrush otherBrush = (SolidBrush) other;
            float otherAlpha = other.getAlpha();
            float alpha = Float.isNaN(otherAlpha) ? brush.getAlpha() : otherAlpha;
            Color color = otherBrush.color;
            return new SolidBrush(color, alpha);
        }
        
        // If only one brush is solid, that brush is returned unchanged; if neither is, other is
        // transformed with brush wrapped in a BrushWrapper.
        return (!isOtherSolid && isBrushSolid) ? brush : (isOtherSolid && !isBrushSolid) ? other : other.transform(new BrushWrapper(brush));
    }

    public static int toRoundedPx(float value, Density density) {
        float px = density.toPx(value);
        // Both positive and negative infinity map to Integer.MAX_VALUE, so the rounding helper
        // never sees an infinite value.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : KeyData.roundToInt(px);
    }

    public static float spToPx(long textUnit, Density density) {
        // Only values whose unit type matches the constant that pxToSp packs with are accepted;
        // any other type throws.
        if (!TextUnitType.sameType(TextUnit.getType(textUnit), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        float value = TextUnit.getValue(textUnit);
        float scaled = density.getFontScale() * value;
        // Font scale and density are applied one after the other; for example, 10 with fontScale
        // 1.5 and density 2 gives 30.
        return density.getDensity() * scaled;
    }

    // Converts both packed components to px; an unspecified value maps to the zero value
    public static long toPxPacked(long packed, Density density) {
        return packed != PackedFloats.UNSPECIFIED
                ? KeyData.packFloats(density.toPx(PackedFloats.x(packed)), density.toPx(PackedFloats.y(packed)))
                : ZeroPacked.TYPE;
    }

    public static long pxToSp(float value, Density density) {
        float fontScale = density.getFontScale();
        // This inverts spToPx: 30 px with density 2 and fontScale 1.5 gives 30 / 3 = 10, packed
        // with the same type constant.
        return DebugLogger.packFloat(value / (density.getDensity() * fontScale), 4294967296L);
    }

    public static int mapVisibility(int visibility) {
        if (visibility == View.VISIBLE) return 2;
        if (visibility == View.INVISIBLE) return 4;
        if (visibility == View.GONE) return 3;
        // Any value other than the three View constants throws, with the bad value in the message.
        throw new IllegalArgumentException(io.sentry.config.d_2.j("Unknown visibility ", visibility));
    }

    public static Object runOnMain(Scheduler scheduler, Block block) {
        return scheduler.run(Dispatchers.Main, block);
    }

    public static RemoteException remoteError(String message, Throwable throwable) {
        // The error is logged here, but the returned RemoteException carries neither the message
        // nor the cause, and it is returned rather than thrown, so the caller must throw it.
        Logger.error(message, throwable);
        return new RemoteException();
    }

    public static id1 wrapSource(gd1 source, int kind) {
        // This and the next three helpers each build one object from their arguments, pass kind
        // through unchanged, and wrap the result with ad1.b.
        return ad1.b(new ev(source, kind));
    }

    public static id1 transformFuture(id1 future, o80 transform, int kind) {
        return ad1.b(new v50(future, transform, kind));
    }

    public static id1 combineFutures(id1 first, o80 transform, id1 second, int kind) {
        return ad1.b(new ro(first, transform, second, kind));
    }

    public static id1 zipFutures(id1 first, id1 second, int kind) {
        return ad1.b(new gp(first, second, kind));
    }

    public static String concatWithInt(String prefix, int value, String suffix) {
        // For example, ("id=", 5, ";") gives "id=5;".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendAll(StringBuilder sb, String a, String b) {
        // The caller's builder is changed in place, and the whole of its contents is returned, not
        // only the two appended strings.
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static Iterator loadProviders() {
        try {
            // The iterator always holds exactly one DefaultServiceProvider; a failure while
            // building it is rethrown as ServiceConfigurationError, the error ServiceLoader uses.
            return Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static void rejectActivity(Activity activity) {
        // A null argument passes; any non-null one throws ClassCastException.
        if (activity != null) {
            throw new ClassCastException();
        }
    }

    public static void rejectValue(g91 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void rejectObject(Object obj) {
        // This throws ClassCastException for every argument, null included.
        throw new ClassCastException();
    }

    public static String prefixName(int i) {
        if (i == 1) return "UNKNOWN_PREFIX";
        if (i == 2) return "TINK";
        if (i == 3) return "LEGACY";
        if (i == 4) return "RAW";
        if (i == 5) return "CRUNCHY";
        if (i == 6) return "UNRECOGNIZED";
        // Only 1 to 6 are mapped; any other value throws NullPointerException.
        throw null;
    }

    public static String backoffPolicyName(int i) {
        if (i == 1) return "EXPONENTIAL";
        if (i == 2) return "LINEAR";
        // An unknown code returns the four-letter string "null", not a null reference; the next
        // three name maps do the same.
        return "null";
    }

    public static String outOfQuotaPolicyName(int i) {
        if (i == 1) return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        if (i == 2) return "DROP_WORK_REQUEST";
        return "null";
    }

    public static String adFormatName(int i) {
        if (i == 1) return "HTML_DISPLAY";
        if (i == 2) return "NATIVE_DISPLAY";
        if (i == 3) return "VIDEO";
        return "null";
    }

    public static String anchorName(int i) {
        if (i == 1) return "UNKNOWN";
        if (i == 2) return "HORIZONTAL_DIMENSION";
        if (i == 3) return "VERTICAL_DIMENSION";
        if (i == 4) return "LEFT";
        if (i == 5) return "RIGHT";
        if (i == 6) return "TOP";
        if (i == 7) return "BOTTOM";
        if (i == 8) return "BASELINE";
        return "null";
    }

    public static Brush orDefault(Brush brush, Supplier supplier) {
        // The supplier is called only when brush equals BrushDefaults.UNSPECIFIED, so it is never
        // run when a brush is given.
        return DebugLogger.isEqual(brush, BrushDefaults.UNSPECIFIED)
                ? (Brush) supplier.get()
                : brush;
    }

    public static final int protoNumber(int i) {
        // The value 6 is rejected with a clear message before toIndex would turn it into -1;
        // values outside 1 to 6 fail inside toIndex with NullPointerException, and for example 3
        // gives 2.
        if (i == 6) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return toIndex(i);
    }

    public static int toRank(int i) {
        // Codes 0 to 4 shift up by one, to 1 to 5, and every other value gives 0.
        if (i == 0) return 1;
        if (i == 1) return 2;
        if (i == 2) return 3;
        if (i == 3) return 4;
        return i == 4 ? 5 : 0;
    }

    public static String systemPropertyName(int i) {
        if (i == 1) return "java.version";
        if (i == 2) return "java.vendor";
        if (i == 3) return "java.vendor.url";
        if (i == 4) return "java.home";
        if (i == 5) return "java.vm.specification.version";
        if (i == 6) return "java.vm.specification.vendor";
        if (i == 7) return "java.vm.specification.name";
        if (i == 8) return "java.vm.version";
        if (i == 9) return "java.vm.vendor";
        if (i == 10) return "java.vm.name";
        if (i == 11) return "java.specification.version";
        if (i == 12) return "java.specification.vendor";
        if (i == 13) return "java.specification.name";
        if (i == 14) return "java.class.version";
        if (i == 15) return "java.class.path";
        if (i == 16) return "java.library.path";
        if (i == 17) return "java.io.tmpdir";
        if (i == 18) return "java.compiler";
        if (i == 19) return "java.ext.dirs";
        if (i == 20) return "os.name";
        if (i == 21) return "os.arch";
        if (i == 22) return "os.version";
        if (i == 23) return "file.separator";
        if (i == 24) return "path.separator";
        if (i == 25) return "line.separator";
        if (i == 26) return "user.name";
        if (i == 27) return "user.home";
        if (i == 28) return "user.dir";
        // Only codes 1 to 28 have a property key; any other value throws NullPointerException.
        throw null;
    }

    public static String displayTypeKey(int i) {
        if (i == 1) return "htmlDisplay";
        if (i == 2) return "nativeDisplay";
        if (i == 3) return "video";
        // Codes outside 1 to 3 throw NullPointerException.
        throw null;
    }

    public static String reasonKey(int i) {
        if (i == 1) return "beginToRender";
        if (i == 2) return "definedByJavascript";
        if (i == 3) return "onePixel";
        if (i == 4) return "unspecified";
        // Codes outside 1 to 4 throw NullPointerException.
        throw null;
    }

    public static int indexOf(int i) {
        // This has the same mapping as toIndex: codes 1 to 5 shift down by one, 6 gives -1, and
        // anything else throws NullPointerException.
        if (i == 1) return 0;
        if (i == 2) return 1;
        if (i == 3) return 2;
        if (i == 4) return 3;
        if (i == 5) return 4;
        if (i == 6) return -1;
        throw null;
    }

    public static int toIndex(int i) {
        // Codes 1 to 5 become 0 to 4, 6 becomes the sentinel -1, and any other value throws
        // NullPointerException through throw null.
        if (i == 1) return 0;
        if (i == 2) return 1;
        if (i == 3) return 2;
        if (i == 4) return 3;
        if (i == 5) return 4;
        if (i == 6) return -1;
        throw null;
    }
}
