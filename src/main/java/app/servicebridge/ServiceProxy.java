package app.servicebridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.W5_2;

/**
 * Client-side proxy for {@link ServiceContract}.
 */
public final class ServiceProxy extends W5_2 implements ServiceContract {

    public ServiceProxy(IBinder remote, String configKey, int version) {
        super(remote, configKey, version);
    }

    /** Transaction 7 replies with a flag written as an int. */
    @Override
    public final boolean isAvailable() throws RemoteException {
        Parcel reply = V(W(), 7);
        // Any non-zero int counts as true; the reply is recycled here once read.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
