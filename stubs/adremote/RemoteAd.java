// Stand-in for Google Mobile Ads' remote ad manager binder interface under the name R8 gave it.
package adremote;

import android.os.RemoteException;

public interface RemoteAd {
    void setCallback(CallbackWrapper callback) throws RemoteException;
}
