/*
 * Checks that RemoteAssetCache sends a request to a bound service and rebuilds the response from
 * that service's reply. bindService maps an intent for ka.ACTION and ka.PACKAGE to the local
 * Binder below. call() runs the cache on a worker thread while pumping the main looper. The binder
 * keeps the zzbjm it decodes in received and answers with whatever answer holds at that moment, so
 * each test sets answer before calling.
 */
package ads.cache;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.os.*;

import com.google.android.gms.internal.ads.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RemoteAssetCacheTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The first test expects this method and its single header to arrive as separate name and
     * value arrays.
     */
    private final t4_2 request = new t4_2("GET", Map.of("Accept", "image/png"));
    /**
     * Written inside onTransact and read by the test once call() has returned.
     */
    private zzbjm received;
    /**
     * Must be set before call(), and may be replaced between calls, as the second test does.
     */
    private zzbjo answer;

    /** The cache service: reads the request parcel, answers with a descriptor of a length-prefixed answer. */
    private final Binder service = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            try {
                data.enforceInterface(db0.DESCRIPTOR);
                // The int before the parcelable is skipped and not checked.
                data.readInt();
                received = zzbjm.CREATOR.createFromParcel(data);
                Parcel out = Parcel.obtain();
                answer.writeToParcel(out, 0);
                // The answer is marshalled to raw bytes so that it travels through a file instead
                // of the reply parcel.
                byte[] bytes = out.marshall();
                out.recycle();
                File file = File.createTempFile("cache", ".parcel");
                try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
                    // DataOutputStream writes the length as a big-endian int ahead of the bytes,
                    // so the file holds 4 + bytes.length bytes.
                    stream.writeInt(bytes.length);
                    stream.write(bytes);
                }
                reply.writeNoException();
                // The 1 comes before the descriptor that follows it, after the no-exception
                // header.
                reply.writeInt(1);
                ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                descriptor.writeToParcel(reply, 0);
                descriptor.close(); // Robolectric: only the copy the parcel carries may be open
                return true;
            } catch (Exception e) {
                // onTransact may not throw checked I/O exceptions, so any failure is wrapped in an
                // unchecked one.
                throw new IllegalStateException(e);
            }
        }
    };

    private void bindService() {
        ComponentName name = new ComponentName(ka.PACKAGE, "com.google.android.gms.ads.CacheService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(name);
        shadowOf(app.getPackageManager()).addIntentFilterForService(name, new IntentFilter(ka.ACTION));
        // Without these three registrations there is no service to bind, which is the case the
        // last test covers.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ka.ACTION).setPackage(ka.PACKAGE), name, service);
    }

    /** c() blocks its thread; the main looper delivers the connection meanwhile. */
    private r4_2 call() throws Exception {
        FutureTask<r4_2> task = new FutureTask<>(() -> new RemoteAssetCache(app).c(request));
        new Thread(task).start();
        // At most 1000 rounds of idle plus a 10 ms sleep, about ten seconds in all; the idle after
        // the loop runs anything posted late, and get() blocks if the task is still running.
        for (int i = 0; i < 1000 && !task.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return task.get();
    }

    @Test
    public void sendsMethodAndHeadersAndReadsResponse() throws Exception {
        bindService();
        // Status 200, body "png", one header pair and a final true, which the test reads back as
        // notModified.
        answer = new zzbjo(false, null, 200, "png".getBytes(StandardCharsets.UTF_8),
                new String[] {"Content-Type"}, new String[] {"image/png"}, true);
        r4_2 response = call();
        assertEquals("GET", received.r);
        assertArrayEquals(new String[] {"Accept"}, received.s);
        assertArrayEquals(new String[] {"image/png"}, received.t);
        assertEquals(200, response.statusCode);
        assertEquals("png", new String(response.data, StandardCharsets.UTF_8));
        // The parallel name and value arrays come back joined into one map.
        assertEquals(Map.of("Content-Type", "image/png"), response.headers);
        assertTrue(response.notModified);
    }

    @Test
    public void remoteFailureThrowsAndUnevenHeadersGiveNull() throws Exception {
        bindService();
        // The leading true with the message "cache miss" makes the call fail, and get() wraps that
        // failure as ExecutionException around an x4_2 carrying the message.
        answer = new zzbjo(true, "cache miss", 0, null, new String[0], new String[0], false);
        try {
            call();
            throw new AssertionError("no failure");
        } catch (ExecutionException e) {
            assertEquals(x4_2.class, e.getCause().getClass());
            assertEquals("cache miss", e.getCause().getMessage());
        }
        // Two header names against one value: with uneven arrays no response is built and null
        // comes back.
        answer = new zzbjo(false, null, 200, new byte[0], new String[] {"A", "B"}, new String[] {"1"}, false);
        assertNull(call());
    }

    @Test
    public void withoutCacheServiceReturnsNull() throws Exception {
        // No service is registered, so c is called straight on the test thread without pumping the
        // looper, and the result is null.
        assertNull(new RemoteAssetCache(app).c(request));
    }
}
