// Stand-in for the play-services-ads INativeAd binder interface.
package com.google.android.gms.internal.ads;

public interface k9 {
    /** getHeadline */
    Object f() throws android.os.RemoteException;
    /** getImages */
    java.util.List h() throws android.os.RemoteException;
}
