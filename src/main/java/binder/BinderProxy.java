package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * BinderProxy is the client side of a binder interface: it sends transactions to a remote
 * {@link IBinder} and returns the reply {@link Parcel}.
 */
public final class BinderProxy implements BinderInterface, IInterface {

    public final IBinder binder;

    public BinderProxy(IBinder remote) {
        this.binder = remote;
    }

    /**
     * Sends {@code parcel} to the remote binder under the given transaction code and returns
     * the reply after reading any exception written by the remote side.
     *
     * <p>The request parcel is always recycled; the reply is recycled when a
     * {@link RuntimeException} or {@link RemoteException} is thrown.
     *
     * @param parcel the request data
     * @param code   the transaction code
     * @return the reply parcel
     */
    public final Parcel transactParcel(Parcel parcel, int code)
            throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            // Flags 0 makes this a synchronous call, so the reply is filled in before transact
            // returns.
            binder.transact(code, parcel, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, so callers only get
            // replies with no exception in them.
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every path, so callers must not touch it after
            // this call.
            parcel.recycle();
        }
        // On success the caller owns the reply and must recycle it.
        return reply;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
