// Stand-in for the OM SDK CreativeType shaded in play-services-ads.
package com.google.android.gms.internal.ads;

public enum ay {
    DEFINED_BY_JAVASCRIPT
}
