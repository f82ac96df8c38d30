/*
 * Sends an asset request through a remote loader and turns the reply into an r4_2. The method c
 * flattens the request headers into a zzbjm, builds a new ka on the runtime looper, and waits for
 * a ParcelFileDescriptor, bounded by a flag-driven timeout. It then reads a length-prefixed parcel
 * from that descriptor into a zzbjo and copies its status, headers and body fields into the
 * result. Each call replaces the shared loader field, and the elapsed time is logged once on each
 * of the three ways out of the wait.
 */
package ads.cache;

import adsconfig.AdsFlags;

import adsruntime.AdsRuntime;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.ads.ax0;
import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.LoaderDisconnectTask;
import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.ads.i40;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.jq;
import com.google.android.gms.internal.ads.ka;
import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.o4_2;
import com.google.android.gms.internal.ads.r4_2;
import com.google.android.gms.internal.ads.t4_2;
import com.google.android.gms.internal.ads.x4_2;
import com.google.android.gms.internal.ads.xu;
import com.google.android.gms.internal.ads.yx0;
import com.google.android.gms.internal.ads.zzbjm;
import com.google.android.gms.internal.ads.zzbjo;
import com.google.android.gms.internal.ads.zzbtz;

import futures.FutureUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import shared.Logger;

import streams.StreamUtils;

public final class RemoteAssetCache implements o4_2 {

    public final Object context;

    /**
     * Replaced on every call to c. The i40 callbacks and the LoaderDisconnectTask both receive
     * this instance.
     */
    public volatile Object loader;

    public RemoteAssetCache(Context context) {
        // The value is kept as Object, and c casts it back to Context when it builds the loader.
        this.context = context;
    }

    @Override
    public final r4_2 c(t4_2 request) {
        try {
            // Headers become two parallel arrays in the map's iteration order, so index i of each
            // array forms one pair. For example, {"Range": "bytes=0-99"} gives ["Range"] and
            // ["bytes=0-99"], and an empty map gives two empty arrays.
            Map headers = request.c();
            int size = headers.size();
            String[] headerNames = new String[size];
            String[] headerValues = new String[size];
            int index = 0;
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                headerNames[index] = (String) entry.getKey();
                headerValues[index] = (String) entry.getValue();
                index++;
            }
            final String method = request.t;
            zzbjm parcelRequest = new zzbjm(method, headerNames, headerValues);

            AdsRuntime runtime = AdsRuntime.instance;
            runtime.clock.getClass();
            // elapsedRealtime is monotonic, so the logged duration is not skewed by changes to the
            // wall clock. The getClass call only throws if clock is null.
            long startTime = SystemClock.elapsedRealtime();
            ParcelFileDescriptor fileDescriptor;
            try {
                lq pending = new lq();
                i40 connectionCallbacks = new i40(this, pending, 9);
                xu failureListener = new xu(4, pending, 0);
                Context appContext = (Context) this.context;
                Looper looper = runtime.looperSource.getLooper();
                // The field is assigned before p() runs, so anything that reads loader during p()
                // sees this new instance.
                this.loader = new ka(appContext, looper, connectionCallbacks, failureListener, 1);
                ((ka) this.loader).p();
                db0 sendRequest = new db0(parcelRequest);
                iq executor = jq.a;
                // The future only moves on once pending completes, and then it applies sendRequest
                // on executor jq.a.
                ax0 responseFuture = FutureUtils.transform(pending, sendRequest, executor);
                gd timeoutFlag = ld.G3;
                // The flag value is read as milliseconds, so 5000 allows five seconds. A missing
                // flag value fails unboxing and takes the Throwable branch below.
                yx0 timedFuture = FutureUtils.withTimeout(responseFuture, ((Integer) AdsFlags.instance.values.get(timeoutFlag)).intValue(), TimeUnit.MILLISECONDS, jq.d);
                // Attached before the blocking get, using the same executor as the transform.
                timedFuture.a(new LoaderDisconnectTask(9, this), executor);
                // Blocks the calling thread until timedFuture completes.
                fileDescriptor = (ParcelFileDescriptor) timedFuture.get();
            } catch (InterruptedException | ExecutionException e) {
                AdsRuntime.instance.clock.getClass();
                Logger.debug("Http assets remote cache took " + (SystemClock.elapsedRealtime() - startTime) + "ms");
                return null;
            } catch (Throwable e) {
                AdsRuntime.instance.clock.getClass();
                Logger.debug("Http assets remote cache took " + (SystemClock.elapsedRealtime() - startTime) + "ms");
                throw e;
            }
            runtime.clock.getClass();
            Logger.debug("Http assets remote cache took " + (SystemClock.elapsedRealtime() - startTime) + "ms");

            zzbtz wrapper = new zzbtz(fileDescriptor);
            Parcelable.Creator<zzbjo> creator = zzbjo.CREATOR;
            SafeParcelable parcelable = null;
            // When t is true the value has not been read yet and must come from descriptor r.
            // Otherwise s already holds it.
            if (wrapper.t) {
                if (wrapper.r == null) {
                    Logger.warn("File descriptor is empty, returning null.");
                } else {
                    // AutoCloseInputStream closes the descriptor along with the stream.
                    DataInputStream input = new DataInputStream(new ParcelFileDescriptor.AutoCloseInputStream(wrapper.r));
                    // Length-prefixed parcel bytes
                    readParcel: {
                        int length;
                        byte[] bytes;
                        try {
                            // The prefix is a 4-byte big-endian int. A prefix of 16 reads exactly
                            // 16 bytes, and a shorter stream makes readFully throw EOFException,
                            // which is logged and leaves parcelable null. A negative prefix throws
                            // NegativeArraySizeException, which is not caught here.
                            length = input.readInt();
                            bytes = new byte[length];
                            input.readFully(bytes, 0, length);
                        } catch (IOException e) {
                            Logger.error("Could not read from parcel file descriptor", e);
                            break readParcel;
                        } finally {
                            // The stream is closed on both paths before unmarshalling, since by
                            // then the bytes are already in memory.
                            StreamUtils.closeQuietly(input);
                        }
                        Parcel parcel = Parcel.obtain();
                        try {
                            parcel.unmarshall(bytes, 0, length);
                            // unmarshall leaves the position at the end of the data, so it is
                            // reset or createFromParcel would find nothing to read.
                            parcel.setDataPosition(0);
                            wrapper.s = creator.createFromParcel(parcel);
                        } finally {
                            // The parcel goes back to the pool even if createFromParcel throws.
                            parcel.recycle();
                        }
                        // Marks the value as loaded, so later reads use s instead of the already
                        // closed descriptor.
                        wrapper.t = false;
                        parcelable = (SafeParcelable) wrapper.s;
                    }
                }
            } else {
                parcelable = (SafeParcelable) wrapper.s;
            }

            zzbjo response = (zzbjo) parcelable;
            // A null here covers an empty descriptor and a failed read.
            if (response == null) {
                return null;
            }

            if (response.r) {
                // A response flagged r becomes an x4_2 carrying s, and the outer catch rethrows it
                // unchanged.
                throw new x4_2(response.s);
            }
            // v and w are parallel name and value arrays, and a length mismatch drops the whole
            // response.
            if (response.v.length != response.w.length) {
                return null;
            }
            Map<String, String> hashMap = new HashMap<>();
            for (int i = 0; i < response.v.length; i++) {
                // Duplicate names keep the last value: v ["A","A"] with w ["1","2"] gives
                // {"A":"2"}.
                hashMap.put(response.v[i], response.w[i]);
            }
            List list = r4_2.a(hashMap);
            return new r4_2(response.t, response.u, hashMap, list, response.x);
        } catch (Throwable thrown) {
            // Rethrows thrown unchanged, so checked exceptions leave c undeclared. The throw
            // keyword only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public RemoteAssetCache() {
        context = new CopyOnWriteArraySet<>();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and erasure removes this cast, so
        // the original object is thrown as it is.
        throw (T) thrown;
    }
}
