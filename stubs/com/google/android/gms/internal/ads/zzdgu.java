// Stand-in for Google Mobile Ads' internal "ad could not be shown" exception (zzdgu).
package com.google.android.gms.internal.ads;

public class zzdgu extends Exception {
    public zzdgu(Throwable cause) {
        super(cause);
    }
}
