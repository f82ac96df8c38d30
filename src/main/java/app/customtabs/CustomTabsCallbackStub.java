/*
 * Receives callback transactions for the "android.support.customtabs.ICustomTabsCallback"
 * descriptor and turns each one into work for the session this stub belongs to. onTransact checks
 * the interface token, reads the arguments in a fixed order for each transaction code and casts
 * the stub to Session. It then posts a task to that session's handler, but only when the session
 * has a quality enforcer. Code 7 is the exception: it runs inline on the binder thread, because
 * its result bundle has to go back in the reply parcel.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import io.sentry.z1_2;

import parcels.ParcelReader;

import tasks.SessionTask;

import sessions.CallbackTask;
import sessions.NavigationTask;
import sessions.ResizeTask;
import sessions.Session;

import enforcement.QualityEnforcer;

public abstract class CustomTabsCallbackStub extends Binder implements CustomTabsCallback {
    public CustomTabsCallbackStub() {
        // Registering the stub with its own descriptor lets a caller in the same process get this
        // object back from queryLocalInterface instead of a proxy.
        attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only user call codes carry an interface token, so system codes such as
        // INTERFACE_TRANSACTION are not checked against it.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
        }
        // Interface descriptor query
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("android.support.customtabs.ICustomTabsCallback");
            return true;
        }
        
        Session session;
        switch (code) {
            case 2:
                int state = data.readInt();
                Bundle eventExtras = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                // Every transaction case assumes the concrete stub is a Session; any other
                // subclass would fail here with ClassCastException.
                session = (Session) this;
                // With no quality enforcer the arguments are still read, but the call is dropped
                // and nothing is posted.
                if (session.qualityEnforcer == null) break;
                // Posting to the handler moves the work off the binder thread, so the caller does
                // not wait for it to run.
                session.handler.post(new androidx.activity.NavigationEventRunnable(session, state, eventExtras, 2));
                break;

            case 3:
                String callbackName = data.readString();
                Bundle args = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                session = (Session) this;
                if (session.qualityEnforcer == null) break;
                session.handler.post(new CallbackTask(session, callbackName, args, 0));
                break;

            case 4:
                Bundle extra = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                session = (Session) this;
                if (session.qualityEnforcer != null) {
                    session.handler.post(new SessionTask(session, 1, extra));
                }
                // Codes 4 and 5 write the no-exception header, whether or not a task was posted;
                // codes 2, 3, 6 and 8 leave the reply empty.
                reply.writeNoException();
                break;

            case 5:
                String event = data.readString();
                Bundle params = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                session = (Session) this;
                if (session.qualityEnforcer != null) {
                    session.handler.post(new CallbackTask(session, event, params, 1));
                }
                reply.writeNoException();
                break;

            case 6:
                int relation = data.readInt();
                Uri origin = (Uri) ParcelReader.readTyped(data, Uri.CREATOR);
                boolean result = data.readInt() != 0;
                Bundle extras = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                session = (Session) this;
                if (session.qualityEnforcer == null) break;
                session.handler.post(new NavigationTask(session, relation, origin, result, extras));
                break;

            case 7:
                String command = data.readString();
                Bundle properties = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                QualityEnforcer enforcer = ((Session) this).qualityEnforcer;
                Bundle response = null;
                if (enforcer != null) {
                    response = new Bundle();
                    // The response starts as a failure, and only the two recognised commands
                    // switch it to success; any other command still gets a bundle back, with
                    // success false.
                    response.putBoolean("success", false);
                    
                    if (command.equals("quality_enforcement.notify")) {
                        // When properties is null, an empty string is logged in place of the crash
                        // reason.
                        Log.e("TwaQualityEnforcement", properties != null ? properties.getString("crash_reason") : "");
                        response.putBoolean("success", true);
                    } else if (command.equals("quality_enforcement.crash")) {
                        String reason = properties != null ? properties.getString("crash_reason") : "";
                        response.putBoolean("success", true);
                        
                        enforcer.state.getClass();
                        
                        z1_2.b().k(LegacyUtils.concat("QualityEnforcer: ", reason));
                    }
                }
                reply.writeNoException();
                // A leading 1 or 0 tells the reader whether a bundle follows, so a missing
                // enforcer comes back as a null result rather than an empty bundle.
                if (response != null) {
                    reply.writeInt(1);
                    response.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                break;

            case 8:
                int height = data.readInt();
                int width = data.readInt();
                Bundle sizeExtras = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                session = (Session) this;
                if (session.qualityEnforcer == null) break;
                session.handler.post(new ResizeTask(session, height, width, sizeExtras));
                break;

            default:
                // Codes this switch does not know go to Binder's default handling, which covers
                // system codes and reports the rest as unhandled.
                return super.onTransact(code, data, reply, flags);
        }
        return true;
    }
}
