/*
 * Binder base that registers itself under a descriptor and routes each incoming transaction to a
 * subclass hook. The transactMode fixed at construction picks the hook: 0 sends code, data and
 * reply to handleTransact, and any other value sends only code and data to handleCommand, which
 * gets no reply parcel. In both modes, codes above 16777215 go to Binder's own handling first, and
 * lower codes must carry the matching interface token.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteBinder extends Binder implements IInterface {
    public final int transactMode;

    public RemoteBinder(String descriptor, int transactMode) {
        super();
        this.transactMode = transactMode;
        // attachInterface links this object to the descriptor, which getInterfaceDescriptor later
        // returns for the enforceInterface check.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * The default for mode 0 reports every code as unhandled, so subclasses using mode 0 override
     * it.
     */
    public boolean handleTransact(int what, Parcel data, Parcel reply) {
        return false;
    }

    public abstract boolean handleCommand(int command, Parcel data);

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction are offered to Binder first
        switch (this.transactMode) {
            case 0:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // enforceInterface throws SecurityException when the caller's token differs
                    // from this descriptor, so a mismatched caller never reaches the handler.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // A high code that Binder did not handle falls through to here without any token
                // check.
                return handleTransact(code, data, reply);
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleCommand(code, data);
        }
    }
}
