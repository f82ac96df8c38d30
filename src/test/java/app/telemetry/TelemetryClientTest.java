/*
 * Tests TelemetryClient sending TelemetryData to the Play services telemetry service, along with
 * the service client behind it. A fake Play services package with a chosen version and binder is
 * installed, and binding is made synchronous. A Binder standing in for the service logs each
 * transaction it receives. Each test then checks the returned task's success, exception or status
 * code.
 */
package app.telemetry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.PackageInfo;
import android.os.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowApplication;

import com.google.android.gms.common.internal.TelemetryData;

import app.status.StatusException;
import app.tasks.AbstractTask;
import b6.*;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";

    private final Application app = RuntimeEnvironment.getApplication();

    private final TelemetryData data = new TelemetryData(7, Arrays.asList("m1", "m2"));

    private final List<String> crossed = new ArrayList<>();

    /**
     * Stands in for the remote service: it checks the interface descriptor, reads the parcelled
     * data, and logs the transaction code, flags and contents.
     */
    private final Binder service = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) {
            in.enforceInterface(DESCRIPTOR);
            TelemetryData sent = in.readInt() == 1 ? TelemetryData.CREATOR.createFromParcel(in) : null;
            crossed.add(code + " " + flags + " " + sent.telemetryConfigVersion + " " + sent.methodInvocations);
            return true;
        }
    };

    private void installPlayServices(long version, IBinder binder) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.setLongVersionCode(version);
        shadowOf(app.getPackageManager()).installPackage(info);
        ShadowApplication shadow = shadowOf(app);
        shadow.setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "TelemetryService"), binder);
        // Makes bindService deliver the connection at once instead of on a later pass.
        shadow.setBindServiceCallsOnServiceConnectedDirectly(true);
    }

    private static int failureCode(AbstractTask task) {
        // Failures arrive as StatusException, whose status code tells the cases apart.
        return ((StatusException) task.getException()).status.code;
    }

    @Test
    public void withoutPlayServicesTheTaskFailsWithCode1() {
        assertEquals(1, failureCode(new TelemetryClient(app).sendData(data)));
    }

    @Test
    public void sendDataCrossesAsAOneWayCall() {
        installPlayServices(203400000, service);
        AbstractTask task = new TelemetryClient(app).sendData(data);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one transaction, code 1, crossed with flags 1, the binder one-way flag.
        assertEquals(Arrays.asList("1 1 7 [m1, m2]"), crossed);
        assertTrue(task.isSuccessful());
        // A successful send completes with a null result.
        assertNull(task.getResult());
    }

    @Test
    public void oldPlayServicesNullBinderAndRemoteExceptionFailTheTask() {
        installPlayServices(203399999, service);
        // Version 203399999, one below 203400000, fails with code 2.
        assertEquals(2, failureCode(new TelemetryClient(app).sendData(data)));

        installPlayServices(203400000, null);
        // A null binder fails with code 1.
        assertEquals(1, failureCode(new TelemetryClient(app).sendData(data)));

        installPlayServices(203400000, new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) throws RemoteException {
                throw new DeadObjectException();
            }
        });
        AbstractTask task = new TelemetryClient(app).sendData(data);
        // A DeadObjectException from the transaction becomes the task's exception as is, and no
        // case here reaches the logging service.
        assertTrue(task.getException() instanceof DeadObjectException);
        assertTrue(crossed.isEmpty());
    }

    @Test
    public void serviceClientGivesItsBundleAndWrapsBinders() {
        TelemetryServiceClient named = (TelemetryServiceClient) TelemetryClient.API.builder.buildClient(app,
                Looper.getMainLooper(), new ServiceClientSettings(), new TelemetryOptions("maps"), null, null);
        // Options carrying a name put it under "api" in the request extras, while DEFAULT adds
        // nothing.
        assertEquals("maps", named.getServiceRequestExtras().getString("api"));
        TelemetryServiceClient unnamed = new TelemetryServiceClient(app, Looper.getMainLooper(), new ServiceClientSettings(), TelemetryOptions.DEFAULT, null,
                null);
        assertTrue(unnamed.getServiceRequestExtras().isEmpty());

        // A remote binder is wrapped in a proxy that hands the same binder back.
        assertSame(service, unnamed.createServiceInterface(service).asBinder());
        Binder local = new Binder();
        TelemetryServiceProxy inProcess = new TelemetryServiceProxy(local);
        local.attachInterface(inProcess, DESCRIPTOR);
        // If the binder already holds a local interface under the descriptor, that object is
        // returned instead of a new proxy; a null binder gives null.
        assertSame(inProcess, unnamed.createServiceInterface(local));
        assertNull(unnamed.createServiceInterface(null));
    }
}
