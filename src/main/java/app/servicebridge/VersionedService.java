package app.servicebridge;

import android.os.IInterface;
import android.os.RemoteException;

import app.remote.ResultHandle;

/**
 * Remote interface exposing a version number and a result handle.
 */
public interface VersionedService extends IInterface {

    /**
     * Both calls cross the binder, so either may throw RemoteException.
     */
    int getVersion() throws RemoteException;

    ResultHandle getResult() throws RemoteException;

}
