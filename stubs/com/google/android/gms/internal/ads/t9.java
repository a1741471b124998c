// Stand-in for Google Mobile Ads' native ad view delegate under the name R8 gave it; b() is destroy.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class t9 {
    public void b() throws RemoteException {
    }
}
