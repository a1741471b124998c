// Stand-in for a GMS service interface (isAvailable) under the name the copied proxy uses.
package app.servicebridge;

import android.os.RemoteException;

public interface ServiceContract {
    boolean isAvailable() throws RemoteException;
}
