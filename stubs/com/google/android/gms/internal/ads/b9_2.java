// Stand-in for Play services' base binder proxy (com.google.android.gms.internal.ads): sends a call under its interface token with the transaction flags given.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import writer.ParcelWriter;

public class b9_2 implements IInterface {
    public final IBinder remote;

    public final String descriptor;

    public final int flags;

    public b9_2(IBinder remote, String descriptor, int flags) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.flags = flags;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Sends one argument under the code; with FLAG_ONEWAY (1) no reply is awaited, otherwise an
     * exception the service wrote back is thrown here.
     */
    public final void a(int code, Parcelable argument) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = flags == IBinder.FLAG_ONEWAY ? null : Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            ParcelWriter.writeParcelable(data, argument);
            remote.transact(code, data, reply, flags);
            if (reply != null) {
                reply.readException();
            }
        } finally {
            data.recycle();
            if (reply != null) {
                reply.recycle();
            }
        }
    }
}
