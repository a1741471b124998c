// Stand-in for the OM SDK Owner shaded in play-services-ads.
package com.google.android.gms.internal.ads;

public enum fy {
    NATIVE,
    NONE
}
