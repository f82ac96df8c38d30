// Stand-in for the ads SDK's cache call (com.google.android.gms.internal.ads): sends the request parcel to the connected cache service and returns the response descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class db0 implements AsyncFunction<Object, Object> {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.cache.IHttpAssetsCacheService";
    public static final int TRANSACTION_SEND = 1;
    private final zzbjm request;

    public db0(zzbjm request) {
        this.request = request;
    }

    @Override
    public ListenableFuture<Object> apply(Object service) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(1);
            this.request.writeToParcel(data, 0);
            ((IBinder) service).transact(TRANSACTION_SEND, data, reply, 0);
            reply.readException();
            ParcelFileDescriptor descriptor = reply.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(reply) : null;
            return Futures.immediateFuture(descriptor);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
