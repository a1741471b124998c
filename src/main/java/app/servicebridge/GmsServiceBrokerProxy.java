/*
 * Performs the broker's getService call over a raw binder. The callback binder and the request are
 * written into a Parcel, transaction 46 is sent synchronously, and any exception recorded in the
 * reply is rethrown unchecked.
 */
package app.servicebridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.parcel.ParcelHelper;

/**
 * Minimal proxy for {@code IGmsServiceBroker} that exposes only getService().
 */
public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    public final void getService(ServiceCallback callback, GetServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callback);
                // Writes a non-null marker ahead of the parcelled request, following the AIDL
                // convention for a parcelable argument.
                data.writeInt(1);
                ParcelHelper.writeToParcel(request, data, 0);
                remote.transact(46, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /** Rethrows checked exceptions such as RemoteException without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
