/*
 * Implements several callback interfaces on one class with no instance state. Most methods return
 * fixed values or do nothing. The ones with real logic parse Sentry event fields by name, log ad
 * request signal JSON, and check and parse a ChaCha20Poly1305 key template. Because no method
 * reads instance state, the four static instances behave identically and differ only by identity.
 */
package app.signals;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import com.google.android.gms.internal.ads.a31;
import com.google.android.gms.internal.ads.e21;
import com.google.android.gms.internal.ads.eo0;
import com.google.android.gms.internal.ads.f20;
import com.google.android.gms.internal.ads.g01;
import com.google.android.gms.internal.ads.h01;
import com.google.android.gms.internal.ads.j21;
import com.google.android.gms.internal.ads.j91;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.l21;
import com.google.android.gms.internal.ads.p7;
import com.google.android.gms.internal.ads.p81;
import com.google.android.gms.internal.ads.q11;
import com.google.android.gms.internal.ads.xz;
import com.google.android.gms.internal.ads.z41;

import io.sentry.a2_2;
import io.sentry.b1_2;
import io.sentry.d2_2;
import io.sentry.e2;
import io.sentry.g0_2;
import io.sentry.protocol.c0_2;
import io.sentry.protocol.d_2;
import io.sentry.protocol.j_2;
import io.sentry.protocol.n_2;
import io.sentry.protocol.q_2;
import io.sentry.protocol.s_2;
import io.sentry.t2_2;

import java.security.GeneralSecurityException;
import java.util.Map;

import m5.AdsDebugLog;

import org.json.JSONException;
import org.json.JSONObject;

import u9.f_2;

public class SignalCollector
        implements w4.ValueProvider, e2, f20, eo0, q11, e21 {
    public static final SignalCollector DEFAULT = new SignalCollector();

    public static final SignalCollector SHARED = new SignalCollector();

    public static final SignalCollector ALTERNATE = new SignalCollector();

    public static final SignalCollector FALLBACK = new SignalCollector();

    public static SignalCollector cachedInstance;

    public static SignalCollector fallbackInstance;

    public SignalCollector() {
    }

    public SignalCollector(int i) {
    }

    public SignalCollector(int i, Object o) {
    }

    /**
     * Returns false whatever the context.
     */
    public boolean isEnabled(Context context) {
        return false;
    }

    public int getRingerMode(AudioManager audioManager) {
        return 0;
    }

    /**
     * Returns 1001 whatever the arguments.
     */
    public int getPermissionRequestCode(Context context, TelephonyManager telephonyManager) {
        return 1001;
    }

    public int getNetworkType(Context context) {
        // The result is one of the TelephonyManager network-type constants.
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
    }

    public void onAttach(Context context) {
    }

    public boolean handleConfigChange(Activity activity, Configuration configuration) {
        return false;
    }

    public void onPause(Activity activity) {
    }

    /**
     * Reads one named JSON field into the event and returns true. It returns false for unknown
     * names, leaving the field for the caller to handle or skip.
     */
    public static boolean parseSentryField(a2_2 event, String nextName, b1_2 reader, g0_2 logger) {
        switch (nextName) {
            case "breadcrumbs":
                event.D = reader.v(logger, new io.sentry.d_2(0));
                return true;
            case "tags":
                // Tags and extra are read as a generic map and passed through copyWithoutNulls
                // rather than stored as read.
                event.v = t7.ConcurrentMaps.copyWithoutNulls((Map) reader.C());
                return true;
            case "extra":
                event.F = t7.ConcurrentMaps.copyWithoutNulls((Map) reader.C());
                return true;
            case "user":
                event.z = (c0_2) reader.D(logger, new j_2(17));
                return true;
            case "contexts":
                // Contexts are merged into the event's existing map with putAll, so entries
                // already present under other keys are kept.
                io.sentry.protocol.c_2 contexts = io.sentry.d_2.e(reader, logger);
                event.s.putAll(contexts);
                return true;
            case "sdk":
                event.t = (q_2) reader.D(logger, new j_2(6));
                return true;
            case "request":
                event.u = (n_2) reader.D(logger, new j_2(3));
                return true;
            case "debug_meta":
                event.E = (d_2) reader.D(logger, new io.sentry.d_2(24));
                return true;
            case "event_id":
                event.r = (s_2) reader.D(logger, new j_2(8));
                return true;
            case "server_name":
                event.B = reader.G();
                return true;
            case "dist":
                event.C = reader.G();
                return true;
            case "platform":
                event.y = reader.G();
                return true;
            case "release":
                event.w = reader.G();
                return true;
            case "environment":
                event.x = reader.G();
                return true;
            default:
                return false;
        }
    }

    @Override
    public d2_2 f() {
        return new t2_2();
    }

    @Override
    public Object get() {
        // Each call returns a new ClockSource of type 1, which reports wall-clock time.
        return new ClockSource(1);
    }

    @Override
    public Object g_4(Object obj) throws JSONException {
        JSONObject jsonObj = (JSONObject) obj;
        AdsDebugLog.debug("Ad request signals:");
        AdsDebugLog.debug(jsonObj.toString(2));
        return jsonObj;
    }

    @Override
    public void g(Object obj) {
        ((xz) obj).x();
    }

    @Override
    public f_2 q(l21 keyTemplate) throws GeneralSecurityException {
        // The type URL must match exactly, otherwise this throws IllegalArgumentException rather
        // than GeneralSecurityException.
        if (!((j21) keyTemplate).r.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
        }
        try {
            z41 format = z41.y(((j21) keyTemplate).t, p81.b);
            // Only version 0 formats pass, and any other version is rejected before the prefix
            // type is read.
            if (format.v() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            int outputPrefixType = ((j21) keyTemplate).v;
            h01 variant;
            // Ordinals 1 to 4 pick a variant, with 2 and 4 mapping to the same one. Every other
            // ordinal throws with the prefix type's name.
            switch (t.EnumOrdinals.ordinal(outputPrefixType)) {
                case 1: {
                    variant = h01.b;
                    break;
                }
                case 2: {
                    variant = h01.c;
                    break;
                }
                case 3: {
                    variant = h01.d;
                    break;
                }
                case 4: {
                    variant = h01.c;
                    break;
                }
                default: {
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + a.OutputPrefixTypeNames.nameOf(outputPrefixType));
                }
            }
            return g01.l1(variant, kw.m(format.z().c()), ((j21) keyTemplate).w);
        } catch (j91 e) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
        }
    }

    @Override
    public Object j(f_2 keyData) throws GeneralSecurityException {
        return new p7((a31) keyData);
    }
}
