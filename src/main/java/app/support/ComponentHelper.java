/*
 * Serves as a multi-purpose adapter. Each instance holds one untyped target whose type is fixed by
 * the constructor or variant used, and each method casts target to the type it needs, so a method
 * works only on an instance built to match it. The font methods pick the closest weight and italic
 * entry, copy its bytes into a temporary file and load a Typeface from that file. The
 * serialization methods walk values, collections and maps recursively into a c1_2 writer. Other
 * methods update a CoordinatorLayout or a per-pointer state map, build a URI from a shared
 * Uri.Builder, or forward interface calls to target.
 */
package app.support;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji2.text.s_2;
import androidx.emoji2.text.z_2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.dk0;
import com.google.android.gms.internal.ads.ke;
import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.om;
import com.google.android.gms.internal.ads.v4_2;
import com.google.android.gms.internal.ads.x4_2;
import com.google.android.gms.internal.ads.xp;
import com.garrolix.App;

import g1.PointerId;
import g1.PositionCalculator;

import io.sentry.c1_2;
import io.sentry.c3_2;
import io.sentry.d1_2;
import io.sentry.d2_2;
import io.sentry.e2;
import io.sentry.g0_2;
import io.sentry.protocol.k_2;
import io.sentry.protocol.r_2;
import io.sentry.q2_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;

import k5.AdsFlagReader;

import m.InputContentInfoBase;

import m5.AdLoadCallback;

import p2.TypefaceCompat;
import p2.FontStyleReader;

import t4.LogRequestBatch;

import x2.ViewSystemWindowsCompat;
import x2.WindowInsetsBuilderBase;
import x2.WindowInsetsBuilderApi29;
import x2.WindowInsetsBuilderApi30;
import x2.WindowInsetsListener;
import x2.WindowInsetsImpl;
import x2.WindowInsetsCompat;

public class ComponentHelper implements WindowInsetsListener, s_2, w4.ValueProvider, v4_2, b6.BaseConnectionFailedListener, e2 {


    /**
     * Because the field is static and volatile, a write on one thread is visible to reads on any
     * other thread.
     */
    public static volatile ComponentHelper instance;

    /**
     * Holds the backing object of this instance. Methods cast it without checking, so calling a
     * method on an instance built for another purpose throws ClassCastException.
     */
    public Object target;

    public ComponentHelper(final Object target) {
        this.target = target;
    }

    /**
     * Forwards to the target, which must implement e2.
     */
    @Override
    public final d2_2 f() {
        return ((e2)this.target).f();
    }

    /**
     * Wraps a dk0 built from n and the constant 18. writeValue later uses it to convert objects it
     * does not recognise.
     */
    public ComponentHelper(final int n) {
        this.target = new dk0(n, 18);
    }

    /**
     * The variant decides the type of target; see initTarget.
     */
    public ComponentHelper(final int variant, final int extra) {
        this.initTarget(variant, extra);
    }

    public ComponentHelper(final c3_2 options) {
        this.target = options;
    }

    /**
     * Stores the application context, not the owner itself.
     */
    public ComponentHelper(final y8.AppInstance owner) {
        this.target = owner.getApplicationContext();
    }


    // Picks the entry whose weight and italic flag are closest to the requested style.
    public static Object selectBestMatch(final Object[] array, final int style, final FontStyleReader extractor) {
        // Bit 0 of style picks the target weight (0 gives 400, 1 gives 700); bit 1 asks for italic.
        int weight;
        if ((style & Typeface.BOLD) == 0x0) {
            weight = 400;
        }
        else {
            weight = 700;
        }
        final boolean italic = (style & Typeface.ITALIC) != 0x0;
        // best stays null until the first entry, so an empty array returns null. Only a strictly
        // lower score replaces the current best, so on a tie the earlier entry wins.
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (int length = array.length, i = 0; i < length; ++i) {
            final Object value = array[i];
            // Weight distance counts double, so any weight gap outweighs an italic mismatch. For
            // style = 3 (bold italic), weight 700 upright scores 0*2 + 1 = 1 and weight 600 italic
            // scores 100*2 + 0 = 200, so the upright bold entry wins.
            final int score = Math.abs(extractor.getWeight(value) - weight) * 2 + ((extractor.isItalic(value) == italic) ? 0 : 1);
            if (best == null || bestScore > score) {
                bestScore = score;
                best = value;
            }
        }
        return best;
    }

    /**
     * Builds an r_2 exception record. The name is the class name without its package prefix, the
     * module is the package name, and a stack trace is attached only when frames is non-null and
     * non-empty.
     */
    public static r_2 createException(final Throwable throwable, final k_2 mechanism, final Long threadId, final List frames, final boolean snapshot) {
        final Package pkg = throwable.getClass().getPackage();
        String name = throwable.getClass().getName();
        final r_2 exception = new r_2();
        final String message = throwable.getMessage();
        if (pkg != null) {
            // For example, java.lang.IllegalStateException becomes IllegalStateException. The
            // module set below keeps java.lang.
            name = name.replace(pkg.getName() + ".", "");
        }
        final String module = pkg != null ? pkg.getName() : null;
        if (frames != null && !frames.isEmpty()) {
            final io.sentry.protocol.x_2 stackTrace = new io.sentry.protocol.x_2(frames);
            // With snapshot set, the trace's t flag becomes TRUE; otherwise the flag is left as
            // the constructor set it.
            if (snapshot) {
                stackTrace.t = Boolean.TRUE;
            }
            exception.v = stackTrace;
        }
        exception.u = threadId;
        exception.r = name;
        exception.w = mechanism;
        exception.t = module;
        exception.s = message;
        return exception;
    }


    /**
     * Returns this instance itself as the provided object.
     */
    @Override
    public final Object a() {
        return this;
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        ((a6.ClientConnectionFailedListener)this.target).onConnectionFailed(connectionResult);
    }

    @Override
    public final void d(final x4_2 listener) {
        ((lq)this.target).d(listener);
    }

    /**
     * Compares the range start to end of charSequence with the string held in target. On a match
     * it keeps the low two bits of rasterizer.c, sets bit 2 and returns false. For example, c = 11
     * becomes (11 & 3) | 4 = 7. With no match it changes nothing and returns true.
     */
    @Override
    public final boolean c(final CharSequence charSequence, final int start, final int end, final z_2 rasterizer) {
        if (TextUtils.equals(charSequence.subSequence(start, end), (String)this.target)) {
            rasterizer.c = ((rasterizer.c & 0x3) | 0x4);
            return false;
        }
        return true;
    }

    /**
     * Runs ld.a(context) first. When both the ke.h flag and the ld.K8 flag from AdsFlagReader are
     * true, loading is handed to the xp.a executor and this method returns at once; otherwise the
     * load starts directly through om.
     */
    public static void loadBannerAd(final Context context, final e5.AdLoadRequest request, final AdLoadCallback callback) {
        final e5.AdFormat format = e5.AdFormat.BANNER;
        ld.a(context);
        if ((boolean)ke.h.l() && (boolean)AdsFlagReader.INSTANCE.store.get(ld.K8)) {
            xp.a.execute(new l.BannerAdLoadRunnable(context, format, request, callback, 8, 0));
            return;
        }
        new om(context, format, request.info, 0).m(callback);
    }

    /**
     * Reads the package name from the Context supplied by the i9.ContextProvider target. A null
     * name throws NullPointerException instead of being returned.
     */
    @Override
    public final Object get() {
        final String packageName = ((Context)((i9.ContextProvider)this.target).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // When w2.ObjectsCompat.equals reports the insets unchanged, they are returned without
        // touching the layout, so repeated dispatches cause no extra passes.
        if (!w2.ObjectsCompat.equals(coordinatorLayout.E, insets)) {
            coordinatorLayout.E = insets;
            // F records whether the top system-window inset is positive.
            final int inset = insets.getSystemWindowInsetTop();
            final boolean hasInsets = inset > 0;
            coordinatorLayout.F = hasInsets;
            // Drawing stays enabled while insets.getSystemWindowInsetTop() is positive or a
            // background is set.
            coordinatorLayout.setWillNotDraw(!hasInsets && coordinatorLayout.getBackground() == null);
            final WindowInsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                for (int childCount = coordinatorLayout.getChildCount(), i = 0; i < childCount; ++i) {
                    final View child = coordinatorLayout.getChildAt(i);
                    if (ViewSystemWindowsCompat.getFitsSystemWindows(child) && ((k2.CoordinatorLayoutParams)child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // A layout pass is requested on every real change of insets, whether or not they were
            // consumed.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Returns null for an empty array, or when opening the chosen font's uri or building from it
     * throws IOException. The finally block passes the stream to closeQuietly on every path.
     */
    public Typeface createFromFontInfo(final Context context, final u2.ProviderFontInfo[] array, final int style) {
        if (array.length < 1) {
            return null;
        }
        final u2.ProviderFontInfo bestFont = pickBestFont(style, array);
        InputStream openInputStream = null;
        try {
            openInputStream = context.getContentResolver().openInputStream(bestFont.uri);
            return this.createFromStream(context, openInputStream);
        }
        catch (IOException ex) {
            return null;
        }
        finally {
            h9.TypefaceFileUtils.closeQuietly(openInputStream);
        }
    }

    /**
     * Finds the nearest entry of the family with selectBestMatch and loads it through
     * TypefaceCompat.loader. A successful result is cached under a key built from resources, id,
     * file name and style. The family is then recorded in the ConcurrentHashMap target, keyed by
     * the Typeface's native handle.
     */
    public Typeface createTypeface(final Context context, final o2.FontFamilyFilesEntry family, final Resources resources, final int style) {
        final l.ResourceFontStyleReader styleExtractor = new l.ResourceFontStyleReader(this);
        final o2.FontFileEntry entry = (o2.FontFileEntry)selectBestMatch(family.entries, style, styleExtractor);
        if (entry == null) {
            return null;
        }
        final int resourceId = entry.resourceId;
        final String fileName = entry.fileName;
        final Typeface typeface = TypefaceCompat.loader.createFromResources(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            final String key = TypefaceCompat.cacheKey(resources, resourceId, fileName, 0, style);
            TypefaceCompat.cache.b(key, typeface);
        }
        long nativeInstance;
        if (typeface != null) {
            try {
                // The handle is a private field of Typeface, so it is read through reflection. A
                // missing field or denied access is logged and gives 0.
                final Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number)declaredField.get(typeface)).longValue();
            }
            catch (NoSuchFieldException ex) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", ex);
                nativeInstance = 0L;
            }
            catch (IllegalAccessException ex) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", ex);
                nativeInstance = 0L;
            }
        }
        else {
            nativeInstance = 0L;
        }
        // A handle of 0 means there is no typeface or the reflective read failed, and nothing is
        // stored in that case.
        if (nativeInstance != 0L) {
            ((ConcurrentHashMap) this.target).put(nativeInstance, family);
        }
        return typeface;
    }

    /**
     * Copies the resource into a temporary file and builds the Typeface from its path. Each of
     * these returns null: the temp file cannot be created, the copy fails, or
     * Typeface.createFromFile throws a RuntimeException.
     */
    public Typeface createFromResources(final Context context, final Resources resources, final int resourceId, final String fileName, final int style) {
        final File tempFontFile = h9.TypefaceFileUtils.createTempFile(context);
        if (tempFontFile == null) {
            return null;
        }
        try {
            if (!h9.TypefaceFileUtils.copyResourceToFile(tempFontFile, resources, resourceId)) {
                return null;
            }
            return Typeface.createFromFile(tempFontFile.getPath());
        }
        catch (RuntimeException ex2) {
            return null;
        }
        finally {
            // Runs after createFromFile has read the file, so the temp file is removed on success
            // and on failure alike.
            tempFontFile.delete();
        }
    }

    /**
     * Follows the same temp-file flow as createFromResources, but takes the font bytes from
     * inputStream.
     */
    public Typeface createFromStream(final Context context, final InputStream inputStream) {
        final File tempFontFile = h9.TypefaceFileUtils.createTempFile(context);
        if (tempFontFile == null) {
            return null;
        }
        try {
            if (!h9.TypefaceFileUtils.copyStreamToFile(tempFontFile, inputStream)) {
                return null;
            }
            return Typeface.createFromFile(tempFontFile.getPath());
        }
        catch (RuntimeException ex) {
            return null;
        }
        finally {
            tempFontFile.delete();
        }
    }

    public final void encode(final LogRequestBatch value, final BufferedWriter bufferedWriter) throws IOException {
        // target must be the b8.JsonEncoderConfig settings. The final flush on context.jsonWriter
        // keeps written output from staying buffered.
        final b8.JsonEncoderConfig config = (b8.JsonEncoderConfig) this.target;
        final b8.JsonValueWriter context = new b8.JsonValueWriter(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallback, config.ignoreNullValues);
        context.writeValue(value);
        context.flush();
        context.jsonWriter.flush();
    }

    /**
     * Sets target to a Uri.Builder through initUriBuilder.
     */
    public ComponentHelper(final io.sentry.config.d_2 provider) {
        this.initUriBuilder(provider);
    }

    // Chooses the backing object for the given variant.
    private void initTarget(final int variant, final int extra) {
        // Variant 2 gives a LinkedHashMap, 8 an ArrayList, 4 a ConcurrentHashMap and 24 a
        // c5.LruMap of size 12. Variant 5 gives a window-insets builder chosen by SDK level, 20
        // leaves target null and 21 gives a Uri.Builder. Any other value, such as 0, gives the
        // HashSet that getUnmodifiableSet expects.
        switch (variant) {
            case 2: {
                this.target = new LinkedHashMap<>();
                return;
            }
            case 8: {
                this.target = new ArrayList<>();
                return;
            }
            case 24: {
                this.target = new c5.LruMap(12);
                return;
            }
            case 4: {
                this.target = new ConcurrentHashMap<>();
                return;
            }
            case 5: {
                final int sdkInt = Build.VERSION.SDK_INT;
                // The checks go from newest first, so API 31 gets the Api30 builder, API 29 the
                // Api29 one and API 28 the base one.
                if (sdkInt >= 30) {
                    this.target = new WindowInsetsBuilderApi30();
                }
                else if (sdkInt >= 29) {
                    this.target = new WindowInsetsBuilderApi29();
                }
                else {
                    this.target = new WindowInsetsBuilderBase();
                }
                return;
            }
            case 20: {
                this.target = null;
                return;
            }
            case 21: {
                this.initUriBuilder((io.sentry.config.d_2)null);
                return;
            }
            default: {
                this.target = new HashSet<>();
            }
        }
    }

    /**
     * Replaces target with a Uri.Builder preset to the https scheme and a fixed authority.
     * buildAppUri later appends to this same builder.
     */
    private void initUriBuilder(final io.sentry.config.d_2 provider) {
        ((Uri.Builder) (this.target = new Uri.Builder())).scheme("https");
        ((Uri.Builder) this.target).authority("www.newspaper.example");
    }

    /**
     * Delegates to selectBestMatch, using an s5.d_2 reader built from 3 and this instance.
     */
    public u2.ProviderFontInfo pickBestFont(final int style, final u2.ProviderFontInfo[] array) {
        return (u2.ProviderFontInfo)selectBestMatch(array, style, new s5.d_2(3, this));
    }

    /**
     * Appends android=1 to the shared builder, then joins the built URI, a '#' and
     * App.twaSession.toString(), and parses the result. Because the parameter goes onto the
     * builder itself, each call adds one more android=1, so a second call yields two.
     */
    public final Uri buildAppUri() {
        ((Uri.Builder) this.target).appendQueryParameter("android", "1");
        return Uri.parse(((Uri.Builder) this.target).build().toString() + "#" + App.twaSession.toString());
    }

    /**
     * Returns a read-only view backed by the target set, not a copy, so later changes to the set
     * show through the view. The set's lock is held only while the view is created.
     */
    public final Set getUnmodifiableSet() {
        final Set set = (Set) this.target;
        synchronized (set) {
            return Collections.unmodifiableSet(set);
        }
    }

    /**
     * Turns each pointer of the event, in event order, into a PointerInputChange keyed by
     * PointerId. Each change pairs the pointer's current data with its previous state from the
     * target map. The map is then updated: pointers that are down are stored with their uptime,
     * screen position and down flag, and all others are removed.
     */
    public final g1.PointerEventChanges buildLayoutInfo(final g1.PointerInputEvent event, final PositionCalculator positionCalculator) {
        j9.ParameterChecks.checkNotNullParameter(positionCalculator, "positionCalculator");
        final List changes = event.pointers;
        // The map is sized to the pointer count, and LinkedHashMap keeps the event's pointer
        // order.
        final LinkedHashMap linkedHashMap = new LinkedHashMap(changes.size());
        for (int size = changes.size(), i = 0; i < size; ++i) {
            final g1.PointerInputEventData data = (g1.PointerInputEventData)changes.get(i);
            final Map map = (Map) this.target;
            final long id = data.id;
            final g1.StoredPointerState previous = (g1.StoredPointerState)map.get(new PointerId(id));
            long b;
            long d;
            boolean c;
            // A pointer with no stored state uses its own data.uptime and data.position as the previous
            // values, with c false.
            if (previous == null) {
                b = data.uptime;
                d = data.position;
                c = false;
            }
            else {
                // Stored positions are in screen coordinates, so the previous position is
                // converted to local coordinates. For that the position calculator is cast to
                // AndroidComposeView.
                d = ((AndroidComposeView)positionCalculator).screenToLocal(previous.positionOnScreen);
                b = previous.uptime;
                c = previous.down;
            }
            linkedHashMap.put(new PointerId(data.id), new g1.PointerInputChange(data.id, data.uptime, data.position, data.down, data.pressure, b, d, c, data.type, data.historical, data.scrollDelta));
            final boolean down = data.down;
            final long currentId = data.id;
            if (down) {
                final g1.StoredPointerState current = new g1.StoredPointerState(data.uptime, data.positionOnScreen, down);
                ((Map) this.target).put(new PointerId(currentId), current);
            }
            else {
                ((Map) this.target).remove(new PointerId(currentId));
            }
        }
        return new g1.PointerEventChanges(linkedHashMap, event);
    }

    /**
     * Checks the type of o in a fixed order. Null, text, booleans and numbers come first, then
     * Date, TimeZone, d1_2 values that serialize themselves, collections, arrays and maps. Several
     * types are written as their toString form, Calendar is written as a map and enums by
     * toString. Anything else is converted by the dk0 target and written again.
     */
    public final void writeValue(final c1_2 writer, final g0_2 logger, final Object o) throws IOException {
        if (o == null) {
            writer.h();
            return;
        }
        if (o instanceof Character) {
            writer.n(Character.toString((char)o));
            return;
        }
        if (o instanceof String) {
            writer.n((String)o);
            return;
        }
        if (o instanceof Boolean) {
            writer.o((Boolean)o);
            return;
        }
        if (o instanceof Number) {
            writer.m((Number)o);
            return;
        }
        // If formatting a Date through i6.g_2.J throws, the error is logged and null is written,
        // so the rest of the output still goes on.
        if (o instanceof Date) {
            final Date date = (Date)o;
            try {
                writer.n(i6.g_2.J(date));
                return;
            }
            catch (Exception ex) {
                logger.u(q2_2.ERROR, "Error when serializing Date", ex);
                writer.h();
                return;
            }
        }
        // Likewise, a TimeZone whose getID throws is logged and written as null.
        if (o instanceof TimeZone) {
            try {
                writer.n(((TimeZone)o).getID());
                return;
            }
            catch (Exception ex2) {
                logger.u(q2_2.ERROR, "Error when serializing TimeZone", ex2);
                writer.h();
                return;
            }
        }
        if (o instanceof d1_2) {
            ((d1_2)o).serialize(writer, logger);
            return;
        }
        if (o instanceof Collection) {
            this.writeCollection(writer, logger, (Collection<Object>)o);
            return;
        }
        if (o.getClass().isArray()) {
            this.writeCollection(writer, logger, Arrays.asList((Object[])o));
            return;
        }
        if (o instanceof Map) {
            this.writeMap(writer, logger, (Map<?, ?>)o);
            return;
        }
        if (o instanceof Locale) {
            writer.n(o.toString());
            return;
        }
        // The elements are copied into a list one at a time and written as an array. For example,
        // an AtomicIntegerArray holding 1 and 2 becomes [1,2].
        if (o instanceof AtomicIntegerArray) {
            final AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray)o;
            final int length = atomicIntegerArray.length();
            final ArrayList list = new ArrayList(length);
            for (int i = 0; i < length; ++i) {
                list.add(atomicIntegerArray.get(i));
            }
            this.writeCollection(writer, logger, list);
            return;
        }
        if (o instanceof AtomicBoolean) {
            writer.o(((AtomicBoolean)o).get());
            return;
        }
        if (o instanceof URI) {
            writer.n(o.toString());
            return;
        }
        if (o instanceof InetAddress) {
            writer.n(o.toString());
            return;
        }
        if (o instanceof UUID) {
            writer.n(o.toString());
            return;
        }
        if (o instanceof Currency) {
            writer.n(o.toString());
            return;
        }
        if (o instanceof Calendar) {
            this.writeMap(writer, logger, io.sentry.util.c_2.a((Calendar)o));
            return;
        }
        // Enums write toString(), which is the constant name unless the enum overrides it.
        if (o.getClass().isEnum()) {
            writer.n(o.toString());
            return;
        }
        // The result of target.p is fed back into writeValue. If that conversion or write throws,
        // the error is logged and the placeholder string [OBJECT] is written.
        try {
            this.writeValue(writer, logger, ((dk0) this.target).p(logger, o));
        }
        catch (Exception ex3) {
            logger.u(q2_2.ERROR, "Failed serializing unknown object.", ex3);
            writer.n("[OBJECT]");
        }
    }

    /**
     * Opens the array by working on the writer's fields directly: p and a run first, then scope 1
     * is pushed and '[' is written. Each element goes through writeValue, and c(1, 2, ']') closes
     * the array.
     */
    public final void writeCollection(final c1_2 writer, final g0_2 logger, final Collection<?> collection) throws IOException {
        writer.p();
        writer.a();
        // Push an array scope onto the writer's stack, growing it when full.
        final int[] stack = writer.s;
        final int stackSize = writer.t;
        if (stackSize == stack.length) {
            // Doubling keeps the push in bounds. For example, a full stack of length 32 grows to
            // 64 and the new scope goes at index 32.
            writer.s = Arrays.copyOf(stack, stackSize * 2);
        }
        writer.s[writer.t++] = 1;
        writer.r.write('[');
        final Iterator<?> iterator = collection.iterator();
        while (iterator.hasNext()) {
            this.writeValue(writer, logger, iterator.next());
        }
        writer.c(1, 2, ']');
    }

    /**
     * Writes an object between b and e. Entries whose key is not a String are skipped along with
     * their values. Values go through writeValue, so nested structures are written recursively.
     */
    public final void writeMap(final c1_2 writer, final g0_2 logger, final Map<?, ?> map) throws IOException {
        writer.b();
        for (final Object next : map.keySet()) {
            if (next instanceof String) {
                writer.q((String)next);
                this.writeValue(writer, logger, map.get(next));
            }
        }
        writer.e();
    }

    public ComponentHelper(final Uri uri, final ClipDescription clipDescription, final Uri uri2) {
        // API 25 and up wraps a3.InputContentInfoApi25, and older versions use InputContentInfoBase.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new a3.InputContentInfoApi25(uri, clipDescription, uri2);
            return;
        }
        this.target = new InputContentInfoBase(uri, clipDescription, uri2, 6);
    }
}
