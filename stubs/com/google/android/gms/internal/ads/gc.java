// Stand-in for a Google Mobile Ads internal mediation adapter binder (named gc by R8).
package com.google.android.gms.internal.ads;

import adclient.AdVideoHandle;
import android.os.RemoteException;

public class gc {
    public AdVideoHandle e() throws RemoteException {
        return null;
    }
}
