// Stand-in for Google Mobile Ads' internal mediation-adapter exception (zzffv).
package com.google.android.gms.internal.ads;

public class zzffv extends Exception {
    public zzffv(Throwable cause) {
        super(cause);
    }
}
