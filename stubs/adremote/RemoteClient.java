// Stand-in for Google Mobile Ads' remote settings manager binder interface under the name R8 gave it.
package adremote;

import android.os.RemoteException;

public interface RemoteClient {
    void setRequestSettings(RequestSettingsParcel parcel) throws RemoteException;
}
