/*
 * Client-side proxy that sends calls to a remote binder under the
 * "android.support.customtabs.ICustomTabsService" descriptor. Each method takes two pooled parcels
 * and writes the interface token, then its arguments in the order the receiver reads them. It
 * makes a synchronous transact, rethrows any remote exception through readException, and reads a
 * nonzero int as true. Both parcels are recycled in a finally block, so they go back to the pool
 * even when the transact throws.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import sessions.Session;

import writer.ParcelWriter;

public final class CustomTabsServiceProxy implements CustomTabsService {
    public final IBinder remote;

    public CustomTabsServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    public final boolean startSession(Session session) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // The session is written as a strong binder, so the service can hold it and call back
            // into the session's stub.
            data.writeStrongInterface(session);
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean warmUpService() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // The constant 0L is the only argument sent with transaction 2.
            data.writeLong(0L);
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean updateVisuals(Session session, Bundle visuals) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongInterface(session);
            ParcelWriter.writeParcelable(data, visuals);
            remote.transact(10, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean mayLaunchUrl(Uri url, Bundle extras, CustomTabsCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongInterface(callback);
            ParcelWriter.writeParcelable(data, url);
            // A fixed int of 1 sits between the url and the extras, and the receiver must read it
            // in that position.
            data.writeInt(1);
            ParcelWriter.writeParcelable(data, extras);
            remote.transact(12, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        // The proxy reports the remote binder as its own, so passing it on hands over the remote
        // object itself.
        return remote;
    }
}
