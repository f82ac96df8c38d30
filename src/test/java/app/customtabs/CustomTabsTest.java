/*
 * Checks both binder sides of the Custom Tabs protocol. CustomTabsServiceProxy writes service
 * calls that a hand-written Binder decodes. Session is a callback stub that reads parcels built by
 * call() and passes each callback to a QualityEnforcer through the main looper. Parcels follow the
 * AIDL layout: an interface token, then the arguments, with a nullable parcelable preceded by an
 * int 1 or 0. Replies hold an exception header and then the result. seen gets one string per
 * decoded call, so a single list comparison checks both content and order.
 */
package app.customtabs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.*;

import java.util.*;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import enforcement.QualityEnforcer;
import io.sentry.z1_2;
import sessions.Session;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsTest {
    /**
     * Interface token the fake browser service enforces on every call.
     */
    private static final String SERVICE = "android.support.customtabs.ICustomTabsService";

    /**
     * Token the Session stub enforces and returns for INTERFACE_TRANSACTION.
     */
    private static final String CALLBACK = "android.support.customtabs.ICustomTabsCallback";

    private final List<String> seen = new ArrayList<>();

    /**
     * Records a callback as its label followed by the bundle's "k" value, the key that bundle()
     * and write() use.
     */
    private void note(String what, Bundle extras) {
        seen.add(what + " " + extras.getString("k"));
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Writes a non-null bundle as a parcelable: presence flag 1, then a bundle holding k=value.
     */
    private static void write(Parcel parcel, String value) {
        parcel.writeInt(1);
        bundle("k", value).writeToParcel(parcel, 0);
    }

    /**
     * Returns the reply unread, so the caller chooses whether to check its exception header and
     * result.
     */
    private static Parcel call(IBinder binder, int code, String token, Consumer<Parcel> args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(token);
        args.accept(data);
        binder.transact(code, data, reply, 0);
        return reply;
    }

    @Test
    public void proxyWritesEachCallUnderItsCode() throws Exception {
        Session session = new Session(null);
        Binder browser = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(SERVICE);
                // Code 2 carries a long; every other code starts with a binder, recorded as
                // whether it is the session object itself.
                String args = code == 2 ? "" + data.readLong() : "" + (data.readStrongBinder() == session);
                if (code == 12) {
                    // For code 12 the ints around the Uri are printed exactly as read, so the
                    // expected string fixes their values as well as their order.
                    args += " " + data.readInt() + " " + Uri.CREATOR.createFromParcel(data) + " " + data.readInt();
                }
                if (code >= 10) {
                    // Codes 10 and up end with a nullable bundle, printed as its "k" value or
                    // null.
                    args += " " + (data.readInt() == 1 ? Bundle.CREATOR.createFromParcel(data).getString("k") : null);
                }
                seen.add(code + " " + args);
                reply.writeNoException();
                // Result 0 for code 2 and 1 otherwise, which the proxy turns into false and true.
                reply.writeInt(code == 2 ? 0 : 1);
                return true;
            }
        };
        CustomTabsServiceProxy proxy = new CustomTabsServiceProxy(browser);
        assertTrue(proxy.startSession(session));
        assertFalse(proxy.warmUpService());
        assertTrue(proxy.updateVisuals(session, bundle("k", "visuals")));
        assertTrue(proxy.mayLaunchUrl(Uri.parse("https://www.newspaper.example/a"), bundle("k", "extras"), session));
        // "2 0" shows that warmUpService sends the long 0; "3 true" shows that startSession passes
        // the session binder itself.
        assertEquals(Arrays.asList("3 true", "2 0", "10 true visuals", "12 true 1 https://www.newspaper.example/a 1 extras"),
                seen);

        // An exception the service throws crosses back in the reply; a dead binder reaches the caller.
        Binder refusing = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                throw new SecurityException("not allowed");
            }
        };
        assertThrows(SecurityException.class, () -> new CustomTabsServiceProxy(refusing).warmUpService());
        Binder dead = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new DeadObjectException();
            }
        };
        // A DeadObjectException from the binder reaches the caller unchanged as the same type.
        assertThrows(DeadObjectException.class, () -> new CustomTabsServiceProxy(dead).startSession(session));
    }

    @Test
    public void callbackStubPostsEachCallbackToTheEnforcer() throws Exception {
        Session session = new Session(new QualityEnforcer() {
            public void onNavigationEvent(int event, Bundle extras) {
                note("navigation " + event, extras);
            }

            public void extraCallback(String name, Bundle args) {
                note("extra " + name, args);
            }

            public void onMessageChannelReady(Bundle extras) {
                note("ready", extras);
            }

            public void onPostMessage(String message, Bundle extras) {
                note("message " + message, extras);
            }

            public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {
                note("relation " + relation + " " + origin + " " + result, extras);
            }

            public void onActivityResized(int height, int width, Bundle extras) {
                note("resized " + height + "x" + width, extras);
            }
        });
        Parcel descriptor = Parcel.obtain();
        // INTERFACE_TRANSACTION is answered with the descriptor string, here the callback token.
        session.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), descriptor, 0);
        assertEquals(CALLBACK, descriptor.readString());

        // Codes 2 to 6 and 8 each reach one enforcer callback. The expected list below follows the
        // order of these calls.
        call(session, 2, CALLBACK, p -> {
            p.writeInt(5);
            write(p, "a");
        });
        call(session, 3, CALLBACK, p -> {
            p.writeString("cb");
            write(p, "b");
        });
        // For codes 4 and 5 the reply's exception header is read, which throws if the stub
        // reported an error.
        call(session, 4, CALLBACK, p -> write(p, "c")).readException();
        call(session, 5, CALLBACK, p -> {
            p.writeString("hello");
            write(p, "d");
        }).readException();
        // Relation 2, then flag 1 before the Uri, then 1 read as the boolean true, then the
        // bundle.
        call(session, 6, CALLBACK, p -> {
            p.writeInt(2);
            p.writeInt(1);
            Uri.parse("https://origin.example").writeToParcel(p, 0);
            p.writeInt(1);
            write(p, "e");
        });
        call(session, 8, CALLBACK, p -> {
            p.writeInt(300);
            p.writeInt(200);
            write(p, "f");
        });
        // The work is posted to the session's handler, not run on the binder call.
        assertTrue(seen.isEmpty());
        // Idling the main looper runs the posted callbacks in the order they arrived.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("navigation 5 a", "extra cb b", "ready c", "message hello d",
                "relation 2 https://origin.example true e", "resized 300x200 f"), seen);

        // Code 7 is answered within the binder call itself: the reply holds flag 1 and a bundle
        // with success true, and "QualityEnforcer: slow" shows up among the events that z1_2.b()
        // returns.
        Parcel crash = call(session, 7, CALLBACK, p -> {
            p.writeString("quality_enforcement.crash");
            p.writeInt(1);
            bundle("crash_reason", "slow").writeToParcel(p, 0);
        });
        crash.readException();
        assertEquals(1, crash.readInt());
        assertTrue(Bundle.CREATOR.createFromParcel(crash).getBoolean("success"));
        assertTrue(z1_2.b().events.contains("QualityEnforcer: slow"));
    }

    @Test
    public void callbackStubRefusesAWrongTokenAndDropsCallsWithoutEnforcer() throws Exception {
        Session session = new Session(new QualityEnforcer());
        // The token check's SecurityException crosses back in the reply, as a binder carries it.
        assertThrows(SecurityException.class, call(session, 2, SERVICE, p -> p.writeInt(1))::readException);
        Parcel unknown = Parcel.obtain();
        unknown.writeInterfaceToken(CALLBACK);
        // A valid token with an unknown code is not handled, so transact returns false.
        assertFalse(session.transact(99, unknown, Parcel.obtain(), 0));
        // A code 7 name other than the crash one still gets a bundle back, with success false.
        Parcel other = call(session, 7, CALLBACK, p -> {
            p.writeString("other");
            p.writeInt(0);
        });
        other.readException();
        assertEquals(1, other.readInt());
        assertFalse(Bundle.CREATOR.createFromParcel(other).getBoolean("success", true));

        Session bare = new Session(null);
        call(bare, 2, CALLBACK, p -> {
            p.writeInt(5);
            write(p, "a");
        });
        call(bare, 4, CALLBACK, p -> write(p, "c")).readException();
        // With no enforcer, callbacks post nothing, so the main looper stays idle.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        Parcel notify = call(bare, 7, CALLBACK, p -> {
            p.writeString("quality_enforcement.notify");
            p.writeInt(0);
        });
        notify.readException();
        // Without an enforcer, code 7 replies with flag 0, so no result bundle follows.
        assertEquals(0, notify.readInt());
    }
}
